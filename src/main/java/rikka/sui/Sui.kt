// The app's MangaDex paging helper, which R8 moved onto the class name of Sui (rikka.sui.Sui).
package rikka.sui

import exh.md.dto.ChapterDataDto
import exh.md.dto.ChapterListDto

object Sui {
    /**
     * Asks [request] for page after page, starting at offset 0, until the feed's total is
     * reached or a page comes back empty; gives the items of all pages in order.
     */
    suspend fun mdListCall(request: suspend (offset: Int) -> ChapterListDto): List<ChapterDataDto> {
        // Pages are appended in request order, so the result keeps the feed's order.
        val results = mutableListOf<ChapterDataDto>()
        var offset = 0
        do {
            val page = request(offset)
            results += page.data
            // The next offset comes from the offset the response reports plus its item count. For
            // example, a page at offset 100 with 50 items leads to 150.
            offset = page.offset + page.data.size
        } while (page.data.isNotEmpty() && offset < page.total)
        return results
    }
}
