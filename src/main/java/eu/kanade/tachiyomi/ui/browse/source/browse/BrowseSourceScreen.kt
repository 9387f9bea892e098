package eu.kanade.tachiyomi.ui.browse.source.browse

import cafe.adriel.voyager.core.screen.Screen

/** The browsing screen of one source, searching [listingQuery] when given. */
class BrowseSourceScreen(val sourceId: Long, val listingQuery: String? = null) : Screen
