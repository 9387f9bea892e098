/*
 * Defines seven composable lambda objects as top-level values, each created once when the file's
 * class initializes and then shared by every reader. The JvmName annotation fixes the name of that
 * class, and @JvmField exposes each value as a static field with no getter.
 */
@file:JvmName("ComposableSingletons\$SettingsAdvancedScreenKt")

package eu.kanade.presentation.more.settings.screen

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Singleton composable lambdas, each keyed by its composition group id
@JvmField
val lambda1 = ComposableLambdaImpl(false, -1890324838, `ComposableSingletons$SettingsEhScreenKt$$ExternalSyntheticLambda0`(3))

@JvmField
val lambda2 = ComposableLambdaImpl(false, 619239196, `ComposableSingletons$SettingsEhScreenKt$$ExternalSyntheticLambda0`(4))


/**
 * Unlike the first two, this wraps the other lambda type, which takes two integer arguments
 * instead of one.
 */
@JvmField
val lambda3 = ComposableLambdaImpl(false, -667309855, `SettingsMainScreen$$ExternalSyntheticLambda1`(

    7, 0,


))

@JvmField
val lambda4 = ComposableLambdaImpl(false, 587472162, `SettingsMainScreen$$ExternalSyntheticLambda1`(

    8, 0,


))

@JvmField
val lambda5 = ComposableLambdaImpl(false, -2111365506, `ComposableSingletons$SettingsEhScreenKt$$ExternalSyntheticLambda0`(

    5,


    ))

@JvmField
val lambda6 = ComposableLambdaImpl(false, -1821020868, `ComposableSingletons$SettingsEhScreenKt$$ExternalSyntheticLambda0`(

    6,


    ))

/**
 * Like lambda3 and lambda4, this passes 0 as the second argument.
 */
@JvmField
val lambda7 = ComposableLambdaImpl(false, -1422789225, `SettingsMainScreen$$ExternalSyntheticLambda1`(

    9, 0,


    ))
