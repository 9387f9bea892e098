package eu.kanade.tachiyomi.ui.more

import cafe.adriel.voyager.core.screen.Screen

/** Shows a newer release: its version, notes and links. */
class NewUpdateScreen(
    val versionName: String,
    val changelogInfo: String,
    val releaseLink: String,
    val downloadLink: String,
) : Screen
