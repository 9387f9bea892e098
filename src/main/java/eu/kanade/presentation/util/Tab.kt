package eu.kanade.presentation.util

/**
 * A tab of the home screen: a voyager tab whose options give its title and icon.
 */
interface Tab : cafe.adriel.voyager.navigator.tab.Tab
