/*
 * Adapts the Chapters constructor to a fifteen-argument function so that a row mapper can build
 * Chapters from untyped values. The parameters are cast in order, so they must match the chapters
 * column order.
 */
package tachiyomi.data

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * In the descriptor, ZZ marks the two booleans at p6 and p7, and D marks the double at p9; the
 * remaining primitive entries are longs.
 */
internal class SelectChaptersByMergedIdRow : FunctionReferenceImpl(15, Chapters::class.java, "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZJDJJJJJJ)V", 0),
    Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
  /**
   * Arity is fixed by the Function15 type, so no argument-count check is needed here.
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
    p15: Any?,
  ): Chapters {
    // p5 is the only nullable String. Numeric arguments go through Number, so p9 = 3 (an Int)
    // becomes 3.0, and p1 = 3 becomes 3L.
    return Chapters(
      (p1 as Number).toLong(),
      (p2 as Number).toLong(),
      p3 as String,
      p4 as String,
      p5 as String?,
      p6 as Boolean,
      p7 as Boolean,
      (p8 as Number).toLong(),
      (p9 as Number).toDouble(),
      (p10 as Number).toLong(),
      (p11 as Number).toLong(),
      (p12 as Number).toLong(),
      (p13 as Number).toLong(),
      (p14 as Number).toLong(),
      (p15 as Number).toLong()
    )
  }
}
