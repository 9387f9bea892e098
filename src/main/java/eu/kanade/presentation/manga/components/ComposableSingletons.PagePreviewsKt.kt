/*
 * Holds two ComposableLambdaImpl fields, built once when the object is first used. Argument 18
 * follows 17 in the markdown object, and argument 8 on the second lambda class likewise follows 7
 * there.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`
import eu.kanade.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `PagePreviews.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$PagePreviewsKt` {
  @JvmField
  public val `lambda$619673395`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 619673395, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(18))

  @JvmField
  public val `_lambda$_574863849`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -574863849, `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(8))
}
