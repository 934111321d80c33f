package com.brivonor.letsplay.util;

import android.content.ActivityNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user take a photo or pick one from the gallery (or remove the current one, when a
 * remove callback is set), then crops it to the aspect ratio, scales it down to the maximum size
 * and hands it to the Callback. Create it in the activity's onCreate: it registers for the
 * activity's results.
 */
public class ImageSelector {

    /**
     * Gets the prepared image, or a message when it could not be read. Nothing is called when the
     * user cancels.
     */
    public interface Callback {
        void onImageLoaded(Bitmap bitmap);

        void onImageLoadFailed(String errorMessage);
    }

    private static final int DEFAULT_MAX_SIZE = 1024;

    private final AppCompatActivity activity;
    private final ActivityResultLauncher<String> pickLauncher;
    private final ActivityResultLauncher<Void> captureLauncher;
    private Callback callback;
    private Runnable removeCallback;
    private int aspectWidth;
    private int aspectHeight;
    private Integer maxWidth = DEFAULT_MAX_SIZE;
    private Integer maxHeight = DEFAULT_MAX_SIZE;

    public ImageSelector(AppCompatActivity activity) {
        this.activity = activity;
        this.pickLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);
        this.captureLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onCaptured);
    }

    public ImageSelector setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Adds a "Remove photo" choice that runs removeCallback; null leaves the choice out.
     */
    public ImageSelector setRemoveCallback(Runnable removeCallback) {
        this.removeCallback = removeCallback;
        return this;
    }

    /**
     * Crop to width:height, e.g. (3, 2) for a header or (1, 1) for an avatar.
     */
    public ImageSelector setAspectRatio(int width, int height) {
        this.aspectWidth = width;
        this.aspectHeight = height;
        return this;
    }

    /**
     * Largest size in pixels of the image handed back; null leaves that side unbounded.
     */
    public ImageSelector setMaxDimensions(Integer maxWidth, Integer maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public void show() {
        final List<String> options = new ArrayList<>();
        options.add("Take photo");
        options.add("Choose from gallery");
        if (removeCallback != null) options.add("Remove photo");

        new AlertDialog.Builder(activity)
                .setItems(options.toArray(new String[0]), (dialog, which) -> {
                    if (which == 0) {
                        launch(captureLauncher, null, "Unable to open the camera");
                    } else if (which == 1) {
                        launch(pickLauncher, "image/*", "Unable to open the gallery");
                    } else {
                        removeCallback.run();
                    }
                })
                .show();
    }

    private <I> void launch(ActivityResultLauncher<I> launcher, I input, String errorMessage) {
        try {
            launcher.launch(input);
        } catch (ActivityNotFoundException | SecurityException e) {
            Logger.ec(this, e);
            failed(errorMessage);
        }
    }

    private void onCaptured(Bitmap bitmap) {
        if (bitmap != null) loaded(bitmap);
    }

    private void onPicked(Uri uri) {
        if (uri == null) return;

        Bitmap bitmap = decode(uri);
        if (bitmap == null) {
            failed("Unable to load image");
        } else {
            loaded(bitmap);
        }
    }

    /**
     * Decodes at the smallest power-of-two reduction that still covers the wanted size.
     */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while ((maxWidth != null || maxHeight != null)
                    && covers(bounds.outWidth / (options.inSampleSize * 2), maxWidth)
                    && covers(bounds.outHeight / (options.inSampleSize * 2), maxHeight)) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Logger.ec(this, e);
            return null;
        }
    }

    /**
     * An unbounded side (null) is always covered.
     */
    private static boolean covers(int size, Integer max) {
        return max == null || size >= max;
    }

    private void loaded(Bitmap bitmap) {
        if (callback != null) callback.onImageLoaded(scale(crop(bitmap)));
    }

    private void failed(String message) {
        if (callback != null) callback.onImageLoadFailed(message);
    }

    /**
     * The centred part of the image with the asked aspect ratio.
     */
    private Bitmap crop(Bitmap bitmap) {
        if (aspectWidth <= 0 || aspectHeight <= 0) return bitmap;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = (float) aspectWidth / aspectHeight;
        int cropWidth = Math.min(width, Math.round(height * ratio));
        int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
        if (cropWidth == width && cropHeight == height) return bitmap;

        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * Shrinks, keeping the aspect ratio, until both sides fit the maximum size.
     */
    private Bitmap scale(Bitmap bitmap) {
        float factor = 1f;
        if (maxWidth != null && bitmap.getWidth() > maxWidth) factor = Math.min(factor, (float) maxWidth / bitmap.getWidth());
        if (maxHeight != null && bitmap.getHeight() > maxHeight) factor = Math.min(factor, (float) maxHeight / bitmap.getHeight());
        if (factor >= 1f) return bitmap;

        return Image.scale(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)), Math.max(1, Math.round(bitmap.getHeight() * factor)));
    }
}
