/*
 * Draws one small piece of settings UI from a single captured string, with classId choosing the
 * form. It shows the string as plain text, as the argument of a centered, full-width logout title,
 * or as the screen-reader description of an error icon.
 */
package eu.kanade.presentation.more.settings.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.i18n.stringResource

/**
 * Selects one composable body by classId, always fed by capturedValue0; classId 0 and 2 render the
 * same text, and any classId outside 0 to 2 shows the error icon.
 */
class SettingsEhScreenLambda32(
    @JvmField val capturedValue0: String,
    val classId: Int,
) {
    /**
     * Must run in a composable context. classId is a val fixed at construction, so one instance
     * keeps drawing the same branch on every recomposition.
     */
    @Composable
    operator fun invoke() {
        when {
            classId == 0 -> {
                with(SettingsEhScreen) {
                    Text(text = capturedValue0)
                }
            }
            classId == 1 -> {
                // The captured string fills the logout_title resource's format argument, so the
                // resource text decides where it appears. fillMaxWidth(1f) with centered alignment
                // centers the text across the parent.
                Text(
                    text = stringResource(
                        MR.strings.logout_title,
                        capturedValue0,
                    ),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                )
            }
            classId == 2 -> {
                with(SettingsEhScreen) {
                    Text(text = capturedValue0)
                }
            }
            else -> {
                with(SettingsEhScreen) {
                    // Here the string is only the accessibility description; it is not drawn on
                    // screen.
                    Icon(imageVector = Icons.Outlined.Error, contentDescription = capturedValue0)
                }
            }
        }
    }
}
