package exh.md.handlers

import exh.md.service.MangaDexService

/** MangaDex manga requests in one language ([lang], e.g. "en"), made through [service]. */
class MangaHandler(
    val service: MangaDexService,
    val lang: String,
)
