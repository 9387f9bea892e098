package eu.kanade.presentation.util

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.StringResources_androidKt

/** A text of the string resource [id]: the content the merged holder lambdas show. */
internal fun resourceText(id: Int, composer: ComposerImpl) {
    TextKt.Text_Nvy7gAk(
        StringResources_androidKt.stringResource(id, composer, 0),
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 0, 0, 262142,
    )
}

/** An icon described by the string resource [id]. */
internal fun resourceIcon(id: Int, composer: ComposerImpl) {
    IconKt.Icon_ww6aTOc(null, StringResources_androidKt.stringResource(id, composer, 0), null, 0L, composer, 0, 4)
}
