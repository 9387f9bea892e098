/*
 * Holds two ComposableLambdaImpl fields, built once on first access, that wrap the same lambda
 * class with arguments 23 and 24. These carry on the series that ends at 22 in the bottom action
 * menu object.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.manga.`DuplicateMangaDialogKt$$ExternalSyntheticLambda17`

/** Compiler-emitted lambda cache for `MangaCoverDialog.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaCoverDialogKt` {
  @JvmField
  public val `lambda$690448327`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 690448327, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(23))

  @JvmField
  public val `_lambda$_1969069776`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1969069776, `DuplicateMangaDialogKt$$ExternalSyntheticLambda17`(24))
}
