package eu.kanade.presentation.manga

/** The R8 name under which the menu lambdas reach [MangaScreenLambda12]. */
typealias MangaScreenKtExternalSyntheticLambda12 = MangaScreenLambda12
