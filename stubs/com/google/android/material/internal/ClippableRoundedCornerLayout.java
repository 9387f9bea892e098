// Stand-in for Material's ClippableRoundedCornerLayout: a layout clipped to a corner radius.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Nothing is clipped here, unlike Material, which clips its children to the corner radius.
 */
public class ClippableRoundedCornerLayout extends FrameLayout {
    private float cornerRadius;

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void updateCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }
}
