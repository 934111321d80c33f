package com.brivonor.letsplay.ui.effect;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to a centred circle drawn over a circle of the
 * background colour, so transparent icons show on that colour. The key part tells apart otherwise
 * equal transformations in Picasso's cache.
 */
public class CircleTransform implements Transformation {
    private final int backgroundColor;
    private final String keyPart;

    public CircleTransform(int backgroundColor) {
        this(backgroundColor, "");
    }

    public CircleTransform(int backgroundColor, Object keyPart) {
        this.backgroundColor = backgroundColor;
        this.keyPart = String.valueOf(keyPart);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = crop(source, backgroundColor);
        source.recycle();
        return result;
    }

    /**
     * A new square bitmap with the source's centre in a circle; a background colour of 0 draws none.
     */
    static Bitmap crop(Bitmap source, int backgroundColor) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        float radius = size / 2f;
        if (backgroundColor != 0) {
            Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
            background.setColor(backgroundColor);
            canvas.drawCircle(radius, radius, radius, background);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, paint);

        if (squared != source) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "circle-" + backgroundColor + "-" + keyPart;
    }
}
