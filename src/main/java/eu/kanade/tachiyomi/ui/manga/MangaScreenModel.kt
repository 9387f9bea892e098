package eu.kanade.tachiyomi.ui.manga

import tachiyomi.domain.manga.model.Manga

/** The manga screen's model: the state the screen shows. */
class MangaScreenModel {
    sealed interface State {
        data object Loading : State

        /** The entry is loaded. */
        data class Success(
            val manga: Manga,
        ) : State
    }
}
