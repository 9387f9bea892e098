/*
 * Represents the Chapters constructor as a fifteen-argument function object, usable wherever a
 * Function15 row mapper is expected. An example is the Function15 constructor of
 * EhQueriesCursorMapper. invoke casts each untyped argument to the constructor's parameter type
 * before building the row.
 */
package tachiyomi.data

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor string gives the constructor signature: two longs, three strings, two booleans, a
 * long, a double and six longs. This matches the column reads in EhQueries.
 */
private class EhQueriesGetChaptersByMangaIds2 : FunctionReferenceImpl(15, Chapters::class.java, "<init>", "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0), Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
  /**
   * Numeric arguments are cast through Number and converted, so any boxed number is accepted; for
   * example, an Int 3 for last_page_read becomes 3L. Only scanlator accepts null, and a null in
   * any other position throws at its cast.
   */
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
    p7: Any?,
    p8: Any?,
    p9: Any?,
    p10: Any?,
    p11: Any?,
    p12: Any?,
    p13: Any?,
    p14: Any?,
    p15: Any?
  ): Any = Chapters(_id = (p1 as Number).toLong(),
      manga_id = (p2 as Number).toLong(),
      url = p3 as String,
      name = p4 as String,
      scanlator = p5 as String?,
      read = p6 as Boolean,
      bookmark = p7 as Boolean,
      last_page_read = (p8 as Number).toLong(),
      chapter_number = (p9 as Number).toDouble(),
      source_order = (p10 as Number).toLong(),
      date_fetch = (p11 as Number).toLong(),
      date_upload = (p12 as Number).toLong(),
      last_modified_at = (p13 as Number).toLong(),
      version = (p14 as Number).toLong(),
      is_syncing = (p15 as Number).toLong())
}
