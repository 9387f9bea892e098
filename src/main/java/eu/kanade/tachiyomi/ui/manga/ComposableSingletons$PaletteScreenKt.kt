/*
 * Holds the palette screen's fixed swatch rows as shared composable lambdas. Each is built once in
 * a static field and reused by every composition. Every entry wraps the same PaletteScreen lambda
 * type with a 64-bit value and a second argument of 3. The Int given to ComposableLambdaImpl
 * matches the number in the field's name.
 */
package eu.kanade.tachiyomi.ui.manga

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The palette screen's fixed rows after the first: the swatches of the primary, secondary and
 * tertiary colour roles (colour, on-colour, container, on-container), in screen order.
 */
object `ComposableSingletons$PaletteScreenKt` {
    @JvmField
    val `lambda$1201453`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 1201453, `PaletteScreen$$ExternalSyntheticLambda3`(0xFF6750A4L shl 32, 3))

    @JvmField
    val `_lambda$_556782610`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, -556782610, `PaletteScreen$$ExternalSyntheticLambda3`(0xFFFFFFFFL shl 32, 3))

    @JvmField
    val `_lambda$_1114766673`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, -1114766673, `PaletteScreen$$ExternalSyntheticLambda3`(0xFFEADDFFL shl 32, 3))

    @JvmField
    val `_lambda$_1672750736`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, -1672750736, `PaletteScreen$$ExternalSyntheticLambda3`(0xFF21005DL shl 32, 3))

    @JvmField
    val `lambda$2064232497`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 2064232497, `PaletteScreen$$ExternalSyntheticLambda3`(0xFF625B71L shl 32, 3))

    /**
     * Equal values in several fields still make separate lambdas, each with its own key.
     */
    @JvmField
    val `lambda$1506248434`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 1506248434, `PaletteScreen$$ExternalSyntheticLambda3`(0xFFFFFFFFL shl 32, 3))

    @JvmField
    val `lambda$948264371`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 948264371, `PaletteScreen$$ExternalSyntheticLambda3`(0xFFE8DEF8L shl 32, 3))

    @JvmField
    val `lambda$390280308`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 390280308, `PaletteScreen$$ExternalSyntheticLambda3`(0xFF1D192BL shl 32, 3))

    @JvmField
    val `_lambda$_167703755`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, -167703755, `PaletteScreen$$ExternalSyntheticLambda3`(0xFF7D5260L shl 32, 3))

    @JvmField
    val `_lambda$_1972328465`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, -1972328465, `PaletteScreen$$ExternalSyntheticLambda3`(0xFFFFFFFFL shl 32, 3))

    @JvmField
    val `lambda$1764654768`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 1764654768, `PaletteScreen$$ExternalSyntheticLambda3`(0xFFFFD8E4L shl 32, 3))

    @JvmField
    val `lambda$1206670705`: ComposableLambdaImpl =
        ComposableLambdaImpl(false, 1206670705, `PaletteScreen$$ExternalSyntheticLambda3`(0xFF31111DL shl 32, 3))
}
