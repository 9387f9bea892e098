/*
 * Holds eight ComposableLambdaImpl instances in static fields, created in declaration order when
 * the object is first accessed and shared after that. All eight wrap the same lambda class, one
 * argument per field, running from 15 to 22 without a gap.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.manga.`DuplicateMangaDialogKt$$ExternalSyntheticLambda17`

/** Compiler-emitted lambda cache for `MangaBottomActionMenu.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaBottomActionMenuKt` {
  /**
   * Argument 15 opens this object's run, and the same series resumes at 23 in the cover dialog
   * object.
   */
  @JvmField
  public val `lambda$1557279123`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1557279123, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(15))

  @JvmField
  public val `_lambda$_1039605938`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1039605938, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(16))

  @JvmField
  public val `lambda$1875864265`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1875864265, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(17))

  @JvmField
  public val `lambda$89755890`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 89755890, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(18))

  /**
   * The negative key -1358432201 is written as `_lambda$_1358432201`, so the field name matches
   * the key passed here.
   */
  @JvmField
  public val `_lambda$_1358432201`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1358432201, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(19))

  @JvmField
  public val `lambda$457341846`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 457341846, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(20))

  @JvmField
  public val `_lambda$_2021851403`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -2021851403, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(21))

  @JvmField
  public val `_lambda$_206077356`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -206077356, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(22))
}
