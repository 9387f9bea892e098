// Stand-in for androidx.biometric's AuthPromptHost; mActivity holds what R8 merged into it.
package androidx.biometric.auth;

public class AuthPromptHost {
    public final Object mActivity;

    /**
     * Accepts any object, whereas androidx's constructors take only a FragmentActivity or a
     * Fragment.
     */
    public AuthPromptHost(Object activity) {
        this.mActivity = activity;
    }
}
