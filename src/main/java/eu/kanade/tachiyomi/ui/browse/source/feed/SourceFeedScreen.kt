package eu.kanade.tachiyomi.ui.browse.source.feed

import cafe.adriel.voyager.core.screen.Screen

/** The feed of one source, opened by its id. */
class SourceFeedScreen(val sourceId: Long) : Screen
