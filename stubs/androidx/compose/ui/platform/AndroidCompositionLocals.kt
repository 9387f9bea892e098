// Stand-in for androidx.compose.ui.platform's Android composition locals: the Context the
// composition runs in (provided by ComposeView).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.StaticProvidableCompositionLocal

val LocalContext = StaticProvidableCompositionLocal<Context> { error("CompositionLocal LocalContext not present") }
