package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.manga.`DuplicateMangaDialogKt$$ExternalSyntheticLambda17`

/** Compiler-emitted lambda cache for `ChapterDownloadIndicator.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$ChapterDownloadIndicatorKt` {
  /**
   * All three fields build the same factory class, so the arguments 12, 13 and 14 are the only
   * thing telling the instances apart.
   */
  @JvmField
  public val `_lambda$_1508705493`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1508705493, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(12))

  @JvmField
  public val `_lambda$_130639774`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -130639774, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(13))

  /**
   * Argument 14 follows 13 directly, and the count carries on at 15 in the bottom action menu
   * object.
   */
  @JvmField
  public val `_lambda$_796306355`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -796306355, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(14))
}
