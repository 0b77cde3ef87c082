/*
 * Paints a rectangle filled with a diagonal linear gradient and outlined by a solid border, with
 * every colour given as a string. Each draw call splits colorSpecs into border, shadow and
 * gradient colours, builds a fill Paint and a stroke Paint, and then draws the fill followed by
 * the border.
 */
package com.brivanex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.ArrayList;

public final class GradientBorderDrawable extends Drawable {
    public final String borderColor;
    public final String[] colorSpecs;
    public final int cornerRadius;

    public GradientBorderDrawable(String borderColor, String[] colorSpecs, int cornerRadius) {
        this.borderColor = borderColor;
        this.colorSpecs = colorSpecs;
        this.cornerRadius = cornerRadius;
    }

    @Override public final void draw(Canvas canvas) {
        ArrayList colors = new ArrayList();
        String border = this.borderColor;
        // The shadow starts as the constructor's border colour, not as any border override the
        // loop below finds.
        String shadow = border;
        // "B#" entries override the border color, "S#" entries the shadow color; the rest form the gradient
        for (int i = 0; i < this.colorSpecs.length; i++) {
            if (this.colorSpecs[i].contains("B#")) {
                border = this.colorSpecs[i];
            } else if (this.colorSpecs[i].contains("S#")) {
                shadow = this.colorSpecs[i];
            } else {
                colors.add(Integer.valueOf(Color.parseColor(this.colorSpecs[i])));
            }
        }
        // LinearGradient with a colour array needs at least two entries, and gradientColors[0]
        // below needs at least one. So colorSpecs must include at least two plain colour strings.
        int[] gradientColors = new int[colors.size()];
        for (int j = 0; j < colors.size(); j++) {
            gradientColors[j] = ((Integer) colors.get(j)).intValue();
        }
        float width = getBounds().width();
        float height = getBounds().height();
        // The gradient runs from the top-left corner (0,0) to the bottom-right corner
        // (width,height) of the bounds, and is clamped beyond that span.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width, height, gradientColors, (float[]) null, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setColor(gradientColors[0]);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5.0f);
        paint.setShader(linearGradient);
        // Shadow with a 4 px blur, offset 1 px right and 1 px down.
        paint.setShadowLayer(4.0f, 1.0f, 1.0f, Color.parseColor(shadow));
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor(border));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(5.0f);
        // On API 21 and up, the fill and then the stroke share one rectangle inset by 10 px, so
        // the border lies over the gradient. For example, 200x100 bounds give a rectangle from
        // (10,10) to (190,90).
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(10.0f, 10.0f, width - 10.0f, height - 10.0f, this.cornerRadius, this.cornerRadius, paint);
            canvas.drawRoundRect(10.0f, 10.0f, width - 10.0f, height - 10.0f, this.cornerRadius, this.cornerRadius, paint2);
            return;
        }
        // Below API 21 only the border is drawn, inset by 2 px with square corners and no gradient
        // fill.
        canvas.drawRect(2.0f, 2.0f, width - 2.0f, height - 2.0f, paint2);
    }

    @Override public final int getOpacity() {
        // -1 equals PixelFormat.OPAQUE.
        return -1;
    }

    /**
     * Alpha and colour filter settings are ignored, because draw builds fresh Paints on every
     * call.
     */
    @Override public final void setAlpha(int alpha) {
    }

    @Override public final void setColorFilter(ColorFilter colorFilter) {
    }
}
