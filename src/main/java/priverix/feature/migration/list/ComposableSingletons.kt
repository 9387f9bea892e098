/*
 * Holds six Compose lambdas, built once when the object is first used, so every composition reuses
 * the same instances. Each one pairs a fixed group key with the flag false and one entry from a
 * shared lambda class, selected by its first argument.
 */
package priverix.feature.migration.list

import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.`CoroutineContextKt$$ExternalSyntheticLambda0`

// Shared composable lambdas; each block is picked by its index in the merged lambda class.
object `ComposableSingletons$MigrationListScreenContentKt` {
    @JvmField
    val `_lambda$_16507481` =
        composableLambdaInstance(
            -16507481,
            false,
            `CoroutineContextKt$$ExternalSyntheticLambda0`(19, 0.toByte()),
        )

    @JvmField
    val `_lambda$_1217699874` =
        composableLambdaInstance(
            -1217699874,
            false,
            `CoroutineContextKt$$ExternalSyntheticLambda0`(20, 0.toByte()),
        )

    @JvmField
    val `_lambda$_1988289081` =
        composableLambdaInstance(
            -1988289081,
            false,
            `CoroutineContextKt$$ExternalSyntheticLambda0`(21, 0.toByte()),
        )

    @JvmField
    val `_lambda$_264758850` =
        composableLambdaInstance(
            -264758850,
            false,
            `CoroutineContextKt$$ExternalSyntheticLambda0`(22, 0.toByte()),
        )

    @JvmField
    val `_lambda$_463199518` =
        composableLambdaInstance(
            -463199518,
            false,
            `CoroutineContextKt$$ExternalSyntheticLambda0`(23, 0.toByte()),
        )

    /**
     * Indexes 19 through 24 run in field order, and the byte argument is always 0.
     */
    @JvmField
    val `_lambda$_1903569383` =
        composableLambdaInstance(
            -1903569383,
            false,
            `CoroutineContextKt$$ExternalSyntheticLambda0`(24, 0.toByte()),
        )
}
