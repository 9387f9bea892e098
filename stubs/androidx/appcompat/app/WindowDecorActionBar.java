// Stand-in for appcompat's WindowDecorActionBar: the bar's container view.
package androidx.appcompat.app;

import android.view.View;

public class WindowDecorActionBar {
    public final View mContainerView;

    public WindowDecorActionBar(View containerView) {
        this.mContainerView = containerView;
    }
}
