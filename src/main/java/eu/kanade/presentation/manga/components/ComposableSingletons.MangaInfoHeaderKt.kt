/*
 * Holds six ComposableLambdaImpl fields, built together on first access and shared afterwards. One
 * field wraps argument 29, carrying on the series from the dialogs object. The other five wrap a
 * second lambda class with arguments 1 to 5, the start of that series, which continues at 6 in the
 * notes text area object.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.manga.`DuplicateMangaDialogKt$$ExternalSyntheticLambda17`
import eu.kanade.presentation.more.`LogoHeaderKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MangaInfoHeader.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaInfoHeaderKt` {
  @JvmField
  public val `lambda$1426285534`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1426285534, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(29))

  /**
   * The key -37596409 is spelled `_lambda$_37596409` in the field name.
   */
  @JvmField
  public val `_lambda$_37596409`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -37596409, `LogoHeaderKt$$ExternalSyntheticLambda0`(1))

  @JvmField
  public val `_lambda$_1303472794`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1303472794, `LogoHeaderKt$$ExternalSyntheticLambda0`(2))

  @JvmField
  public val `lambda$2068186074`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 2068186074, `LogoHeaderKt$$ExternalSyntheticLambda0`(3))

  @JvmField
  public val `_lambda$_2043780157`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -2043780157, `LogoHeaderKt$$ExternalSyntheticLambda0`(4))

  @JvmField
  public val `lambda$377973602`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 377973602, `LogoHeaderKt$$ExternalSyntheticLambda0`(5))
}
