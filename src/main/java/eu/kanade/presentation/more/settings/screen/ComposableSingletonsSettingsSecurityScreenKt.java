/*
 * Holds eight composable lambda objects for the security settings screen as public static final
 * constants, each built once when the class initializes and then shared by every reader. Each one
 * pairs a lambda object with an int key.
 */
package eu.kanade.presentation.more.settings.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/* Shared composable lambda instances used by the security settings screen. */
public final class ComposableSingletonsSettingsSecurityScreenKt {

    /**
     * The key passed here is -1492506420, negative even though the field name shows only its
     * digits; lambda935747983 and lambda1501813302 also take negative keys.
     */
    public static final ComposableLambdaImpl lambda1492506420 = new ComposableLambdaImpl(false, -1492506420, new ComposableSingletons$SettingsEhScreenKt$$ExternalSyntheticLambda0(29));

    /**
     * This field, lambda935747983 and lambda1856121007 wrap the same lambda class, told apart only
     * by its int argument: 1, 2 and 3.
     */
    public static final ComposableLambdaImpl lambda1986413646 = new ComposableLambdaImpl(false, 1986413646, new SettingsLibraryScreen$$ExternalSyntheticLambda3(1));

    /**
     * This field and the three later ones that use SettingsMainScreen$$ExternalSyntheticLambda1
     * pass 7 through 10, each with a byte argument of 0.
     */
    public static final ComposableLambdaImpl lambda1530385811 = new ComposableLambdaImpl(false, 1530385811, new SettingsMainScreen$$ExternalSyntheticLambda1(7, (byte) 0));

    public static final ComposableLambdaImpl lambda935747983 = new ComposableLambdaImpl(false, -935747983, new SettingsLibraryScreen$$ExternalSyntheticLambda3(2));

    public static final ComposableLambdaImpl lambda1856121007 = new ComposableLambdaImpl(false, 1856121007, new SettingsLibraryScreen$$ExternalSyntheticLambda3(3));

    public static final ComposableLambdaImpl lambda1501813302 = new ComposableLambdaImpl(false, -1501813302, new SettingsMainScreen$$ExternalSyntheticLambda1(8, (byte) 0));

    public static final ComposableLambdaImpl lambda1203105165 = new ComposableLambdaImpl(false, 1203105165, new SettingsMainScreen$$ExternalSyntheticLambda1(9, (byte) 0));

    public static final ComposableLambdaImpl lambda1326009102 = new ComposableLambdaImpl(false, 1326009102, new SettingsMainScreen$$ExternalSyntheticLambda1(10, (byte) 0));
}
