package eu.kanade.tachiyomi.ui.browse.extension.details

import cafe.adriel.voyager.core.screen.Screen

/** The details of the installed extension [pkgName]. */
data class ExtensionDetailsScreen(val pkgName: String) : Screen
