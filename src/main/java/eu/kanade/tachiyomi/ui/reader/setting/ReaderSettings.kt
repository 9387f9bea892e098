package eu.kanade.tachiyomi.ui.reader.setting

/** How the reader turns the screen. */
enum class ReaderOrientation { DEFAULT, FREE, PORTRAIT, LANDSCAPE, LOCKED_PORTRAIT, LOCKED_LANDSCAPE, REVERSE_PORTRAIT }

/** How the reader shows pages. */
enum class ReadingMode { DEFAULT, LEFT_TO_RIGHT, RIGHT_TO_LEFT, VERTICAL, WEBTOON, CONTINUOUS_VERTICAL }
