/*
 * Holds ten ComposableLambdaImpl fields, all created together when the object is first used and
 * reused afterwards. They come from two lambda classes whose fields interleave in declaration
 * order. Arguments 4 to 9 on one class follow 3 in the base list item object, and arguments 25 to
 * 28 on the other follow 24 in the cover dialog object.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.manga.`DuplicateMangaDialogKt$$ExternalSyntheticLambda17`
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MangaDialogs.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaDialogsKt` {
  /**
   * This is the first of six fields built on the MoreScreen lambda class, which take arguments 4
   * through 9 in declaration order.
   */
  @JvmField
  public val `lambda$1629525131`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1629525131, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(4))

  @JvmField
  public val `lambda$1992991629`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1992991629, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(5))

  /**
   * This is the first of four fields built on the DuplicateMangaDialog lambda class, which take 25
   * through 28.
   */
  @JvmField
  public val `_lambda$_1334250094`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1334250094, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(25))

  @JvmField
  public val `_lambda$_1152516845`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1152516845, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(26))

  @JvmField
  public val `lambda$627772771`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 627772771, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(6))

  @JvmField
  public val `_lambda$_320279195`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -320279195, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(7))

  @JvmField
  public val `lambda$162728426`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 162728426, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(27))

  @JvmField
  public val `lambda$1493717940`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1493717940, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(8))

  @JvmField
  public val `lambda$953288434`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 953288434, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(9))

  /**
   * Argument 28 ends this object's share of the series, and 29 appears next in the info header
   * object.
   */
  @JvmField
  public val `lambda$1318005389`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1318005389, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(28))
}
