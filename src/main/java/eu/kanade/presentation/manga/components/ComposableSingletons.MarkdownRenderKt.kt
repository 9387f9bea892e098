/*
 * Holds eight ComposableLambdaImpl fields, built in declaration order when the object is first
 * accessed and reused after that. They draw on three lambda classes. One supplies five fields with
 * arguments 13 to 17, another supplies two fields with 2 and 3, and the third supplies one field
 * with 7. The first and third carry on series from earlier objects.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.more.`ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`
import eu.kanade.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`
import eu.kanade.tachiyomi.data.backup.models.`BackupFeedKt$$ExternalSyntheticLambda0`

/** Compiler-emitted lambda cache for `MarkdownRender.kt`. */
@Suppress("ktlint", "detekt")
public object `ComposableSingletons$MarkdownRenderKt` {
  /**
   * The key -9288647 appears as `_lambda$_9288647`, and argument 13 follows 12 in the notes text
   * area object.
   */
  @JvmField
  public val `_lambda$_9288647`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -9288647, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(13))

  @JvmField
  public val `_lambda$_1192306182`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1192306182, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(14))

  @JvmField
  public val `lambda$736626044`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 736626044, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(15))

  /**
   * Among these objects, this lambda class receives only arguments 2 and 3, both of them here.
   */
  @JvmField
  public val `lambda$1697780508`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, 1697780508, `BackupFeedKt$$ExternalSyntheticLambda0`(2))

  @JvmField
  public val `_lambda$_453702627`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -453702627, `BackupFeedKt$$ExternalSyntheticLambda0`(3))

  @JvmField
  public val `_lambda$_446391491`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -446391491, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(16))

  @JvmField
  public val `_lambda$_1325909699`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -1325909699, `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(7))

  /**
   * Argument 17 closes this run, and 18 appears in the page previews object.
   */
  @JvmField
  public val `_lambda$_339892261`: ComposableLambdaImpl =
    ComposableLambdaImpl(false, -339892261, `ComposableSingletons$MoreScreenKt$$ExternalSyntheticLambda0`(17))
}
