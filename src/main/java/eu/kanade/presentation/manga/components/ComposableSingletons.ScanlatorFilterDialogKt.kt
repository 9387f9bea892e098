/*
 * Holds six ComposableLambdaImpl fields, built together on first access and shared afterwards.
 * Five of them use one lambda class with arguments 20 to 24, the highest numbers in that series
 * across these objects. The last field uses a second class with argument 9.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`
import eu.kanade.presentation.more.`LogoHeaderKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `ScanlatorFilterDialog.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$ScanlatorFilterDialogKt` {
  /**
   * Argument 20 follows 19 in the related mangas object, and the key -256976231 is spelled
   * `_lambda$_256976231`.
   */
  @JvmField
  public val `_lambda$_256976231`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -256976231, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(20))

  @JvmField
  public val `_lambda$_794475422`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -794475422, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(21))

  @JvmField
  public val `_lambda$_95271445`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -95271445, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(22))

  @JvmField
  public val `lambda$401396295`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 401396295, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(23))

  @JvmField
  public val `lambda$1864011070`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1864011070, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(24))

  /**
   * Argument 9 follows 8 in the namespace tags object, where the lambda is built but not kept in
   * any field.
   */
  @JvmField
  public val `_lambda$_169438777`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -169438777, `LogoHeaderKt$$ExternalSyntheticLambda0`(9))
}
