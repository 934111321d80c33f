package com.brivonor.letsplay.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;

import java.io.ByteArrayOutputStream;

import okhttp3.Headers;

/**
 * Uploads an image to S3: the API's /s3/sign.json (Endpoint.S3_SIGN) signs an upload of the
 * file's name, type and size, then the JPEG is posted to the signed URL with the signed form
 * fields. The listener gets the bucket and the stored file's key, on the main thread.
 */
public class S3 {

    private static final String CONTENT_TYPE = "image/jpeg";

    /**
     * Told where the upload ended up, or that it failed.
     */
    public interface S3UploadListener {
        void onUploadComplete(String bucket, String key);

        void onUploadFailed();
    }

    /**
     * A signed upload as /s3/sign.json answers it: {"url": ..., "fields": {form field: value}}.
     * The "key" field names the stored file; "${filename}" in it stands for the uploaded name.
     */
    public static class S3Credentials {
        private final String url;
        private final JSON fields;

        public S3Credentials(JSON json) {
            this.url = json.getString("url");
            JSON signedFields = json.getJSONObject("fields");
            this.fields = signedFields != null ? signedFields : new JSON();
        }

        public String getUrl() {
            return url;
        }

        public JSON getFields() {
            return fields;
        }

        public String getKey(String filename) {
            return fields.getStringOrDefault("key", filename).replace("${filename}", filename);
        }

        /**
         * The "bucket" field, else the first label of the upload host (bucket.s3.amazonaws.com).
         */
        public String getBucket() {
            if (fields.hasValue("bucket")) return fields.getString("bucket");
            String host = Uri.parse(url).getHost();
            return host != null ? host.split("\\.")[0] : "";
        }
    }

    public static void uploadImageToS3(final String filename, final Bitmap bitmap, final S3UploadListener listener) {
        if (bitmap == null || bitmap.isRecycled()) {
            listener.onUploadFailed();
            return;
        }

        // Compressed the way S3Api.upload sends it, so the signed size is the uploaded size.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        Api.S3.getCredentials(filename, CONTENT_TYPE, bytes.size(), new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                final S3Credentials credentials = new S3Credentials(json);
                if (Utils.isEmpty(credentials.getUrl())) {
                    Logger.e("S3", "No upload url signed for " + filename);
                    listener.onUploadFailed();
                    return;
                }

                Api.S3.upload(bitmap, credentials, new ServerResponse() {
                    @Override
                    public void onSuccess(int code, JSON json, Headers headers) {
                        listener.onUploadComplete(credentials.getBucket(), credentials.getKey(filename));
                    }

                    @Override
                    public void onFailure(int code, JSON json, Headers headers) {
                        listener.onUploadFailed();
                    }
                });
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                listener.onUploadFailed();
            }
        });
    }
}
