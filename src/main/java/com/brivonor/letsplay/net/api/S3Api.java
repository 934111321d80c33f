/*
 * Gets signing data for an S3 upload and posts an image with it. getCredentials sends a filename,
 * content type and size to the s3Sign endpoint through Api.executeRequest. upload builds a
 * multipart form from an S3.S3Credentials url and fields plus the JPEG bytes, and sends it on its
 * own OkHttpClient, reporting through AsyncCallback.
 */
package com.brivonor.letsplay.net.api;

import android.graphics.Bitmap;

import com.brivonor.letsplay.net.AsyncCallback;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.S3;

import java.io.ByteArrayOutputStream;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unused")
class S3Api {
    public static void getCredentials(String filename, String contentType, long size, ServerResponse response) {
        Logger.e("Filesize", size + " bytes");
        Request request = new Request.Builder().url(Endpoint.s3Sign(filename, contentType, size))
                .get()
                .build();

        Api.executeRequest(request, response);
    }

    public static void upload( Bitmap bitmap, S3.S3Credentials s3, ServerResponse response) {
        // A null or recycled bitmap can't be compressed, so the error is logged and
        // response.onFailure gets status 0 and an empty JSON, with no network call.
        if (bitmap == null || bitmap.isRecycled()) {
            Throwable t = new Throwable("S3 image upload - " + (bitmap == null ? "bitmap null" : "bitmap recycled"));
            Logger.c(t);
            response.onFailure(0, new JSON(), null);
            return;
        }

        OkHttpClient client = new OkHttpClient();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so compression quality does not shrink the
        // upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] b = bos.toByteArray();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        //  add all fields
        JSON fields = s3.getFields();
        // Every credential field is added as a form part before the file; S3 form POSTs ignore
        // fields after the file part, so the file must stay last.
        for (String key : fields.keys())
        {
            builder.addFormDataPart(key, fields.getString(key));
        }
        //  add file
        builder.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"file\""),
                RequestBody.create(MediaType.parse("image/jpeg"), b));

        //  build multi-part request
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(s3.getUrl())
                .post(requestBody)
                .build();

        //  execute request
        client.newCall(request).enqueue(new AsyncCallback(response));
    }
}
