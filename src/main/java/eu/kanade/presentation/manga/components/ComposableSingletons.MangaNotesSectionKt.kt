/*
 * Holds a single ComposableLambdaImpl field, built once on first access. Its argument 11 sits
 * between 10 in the info buttons object and 12 in the notes text area object.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MangaNotesSection.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MangaNotesSectionKt` {
  @JvmField
  public val `lambda$680735153`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 680735153, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(11))
}
