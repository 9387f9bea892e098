package eu.kanade.tachiyomi.ui.browse.source.feed

import cafe.adriel.voyager.core.screen.Screen

/** The feed of source [sourceId]: its latest and its saved searches. */
data class SourceFeedScreen(val sourceId: Long) : Screen
