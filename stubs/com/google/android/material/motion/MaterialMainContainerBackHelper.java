// Stand-in for Material's MaterialMainContainerBackHelper: its corner animator step (R8 name).
package com.google.android.material.motion;

import android.animation.ValueAnimator;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class MaterialMainContainerBackHelper {
    private MaterialMainContainerBackHelper() {
    }

    public static void $r8$lambda$TrbptAc0r5TTsrqPOAYLfpiNe_0(ClippableRoundedCornerLayout layout, ValueAnimator animator) {
        layout.updateCornerRadius((Float) animator.getAnimatedValue());
    }
}
