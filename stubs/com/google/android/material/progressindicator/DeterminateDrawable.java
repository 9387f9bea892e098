// Stand-in for Material's DeterminateDrawable: a progress drawable and its animator step (R8 name).
package com.google.android.material.progressindicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DeterminateDrawable extends Drawable {
    private float indicatorFraction;

    public float getIndicatorFraction() {
        return indicatorFraction;
    }

    public static void $r8$lambda$lmoaTmJ6dTD5zbcIvzGwp2cyQ7Y(DeterminateDrawable drawable, ValueAnimator animator) {
        drawable.indicatorFraction = (Float) animator.getAnimatedValue();
        drawable.invalidateSelf();
    }

    /**
     * Draws nothing here, unlike Material, which draws the indicator track and fill.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
