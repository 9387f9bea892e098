/*
 * Holds one ComposableLambdaImpl field, created once on first access. Its argument 19 follows 18
 * in the page previews object and comes before 20 in the scanlator filter object.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `RelatedMangasRow.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$RelatedMangasRowKt` {
  @JvmField
  public val `_lambda$_226569995`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -226569995, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(19))
}
