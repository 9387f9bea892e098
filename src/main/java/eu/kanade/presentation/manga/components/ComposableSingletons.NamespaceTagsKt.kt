package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`LogoHeaderKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `NamespaceTags.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$NamespaceTagsKt` {
  /**
   * Runs once, on first access. Argument 8 follows the 7 used by the missing-chapter object.
   */
  init {
    // The lambda is built but not kept in any field.
    ComposableLambdaImpl(false, 739419000, `LogoHeaderKt$$ExternalSyntheticLambda0`(8))
  }
}
