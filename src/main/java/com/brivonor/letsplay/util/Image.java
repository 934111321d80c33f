package com.brivonor.letsplay.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: blank and scaled bitmaps (always mutable, so callers may draw on them) and
 * saving to a file.
 */
public class Image {

    /**
     * A transparent bitmap; a null config means ARGB_8888.
     */
    public static Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }

    /**
     * Scales to the given width, keeping the aspect ratio.
     */
    public static Bitmap aspectScaleByWidth(Bitmap bitmap, int width) {
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return scale(bitmap, width, height);
    }

    /**
     * Draws the whole bitmap into a new mutable one of the given size.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        Bitmap scaled = createEmptyBitmap(width, height, null);
        new Canvas(scaled).drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }

    /**
     * Writes the bitmap to directory/fileName, replacing any file there. False if the bitmap is
     * missing or the write fails.
     */
    public static boolean save(String directory, String fileName, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || bitmap.isRecycled()) return false;
        try (FileOutputStream out = new FileOutputStream(new File(directory, fileName))) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Logger.ec("Image", e);
            return false;
        }
    }
}
