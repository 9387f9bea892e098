package eu.kanade.tachiyomi.ui.reader.setting

/** How the reader lays out pages. */
enum class ReadingMode { DEFAULT, LEFT_TO_RIGHT, RIGHT_TO_LEFT, VERTICAL, WEBTOON, CONTINUOUS_VERTICAL }
