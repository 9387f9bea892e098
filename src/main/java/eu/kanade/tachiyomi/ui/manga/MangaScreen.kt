package eu.kanade.tachiyomi.ui.manga

import cafe.adriel.voyager.core.screen.Screen

/** The screen of one manga, opened from the library, the history or a source. */
class MangaScreen(val mangaId: Long, val fromSource: Boolean = false) : Screen
