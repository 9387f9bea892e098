/*
 * Holds five composable lambda objects for the tracking settings screen as public static final
 * constants, created once at class initialization and shared by every reader.
 */
package eu.kanade.presentation.more.settings.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/* Shared composable lambda instances used by the tracking settings screen. */
public final class ComposableSingletonsSettingsTrackingScreenKt {

    /**
     * Arguments 12, 13 and 11 follow on from the 7 through 10 used with this lambda class in the
     * security screen's constants, so no number repeats.
     */
    public static final ComposableLambdaImpl lambda1116703347 = new ComposableLambdaImpl(false, -1116703347, new SettingsMainScreen$$ExternalSyntheticLambda1(12, (byte) 0));

    public static final ComposableLambdaImpl lambda656817209 = new ComposableLambdaImpl(false, -656817209, new SettingsMainScreen$$ExternalSyntheticLambda1(13, (byte) 0));

    public static final ComposableLambdaImpl lambda726726598 = new ComposableLambdaImpl(false, -726726598, new SettingsMainScreen$$ExternalSyntheticLambda1(11, (byte) 0));

    /**
     * Arguments 4 and 5 follow on from the 1 through 3 used with this lambda class in the security
     * screen's constants.
     */
    public static final ComposableLambdaImpl lambda527418885 = new ComposableLambdaImpl(false, 527418885, new SettingsLibraryScreen$$ExternalSyntheticLambda3(4));

    public static final ComposableLambdaImpl lambda1159254457 = new ComposableLambdaImpl(false, -1159254457, new SettingsLibraryScreen$$ExternalSyntheticLambda3(5));
}
