package eu.kanade.tachiyomi.ui.browse.source.browse

import cafe.adriel.voyager.core.screen.Screen

/** The manga of source [sourceId], for [listingQuery] (popular, latest or a search). */
data class BrowseSourceScreen(val sourceId: Long, val listingQuery: String?) : Screen
