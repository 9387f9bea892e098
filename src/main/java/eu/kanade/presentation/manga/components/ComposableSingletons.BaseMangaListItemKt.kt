/*
 * Keeps three ComposableLambdaImpl values in static fields, built together once when the object is
 * first used so every reader gets the same instances. Each one pairs an integer key, echoed in the
 * field name, with a lambda object from another package.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`
import eu.kanade.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`
import eu.kanade.tachiyomi.data.backup.models.`BackupSavedSearchKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `BaseMangaListItem.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$BaseMangaListItemKt` {
  @JvmField
  public val `lambda$516644676`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 516644676, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(3))

  /**
   * A negative key is spelled with underscores, so -739555868 gives the name `_lambda$_739555868`.
   */
  @JvmField
  public val `_lambda$_739555868`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -739555868, `BackupSavedSearchKt$$ExternalSyntheticLambda0`(12))

  /**
   * Argument 6 on this lambda class continues at 7 in the markdown object.
   */
  @JvmField
  public val `lambda$1128056922`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1128056922, `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(6))
}
