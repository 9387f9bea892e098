package eu.kanade.tachiyomi.ui.reader.setting

/** The screen orientation the reader keeps. */
enum class ReaderOrientation { DEFAULT, FREE, PORTRAIT, LANDSCAPE, LOCKED_PORTRAIT, LOCKED_LANDSCAPE, REVERSE_PORTRAIT }
