/*
 * Builds a Mangas from a vararg array of exactly 26 values by calling its constructor through a
 * function reference. invoke checks the count and then casts each slot positionally, so the order
 * of the slots must match the order of the constructor's parameters.
 */
package tachiyomi.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity, the owner class and the descriptor together bind this reference to that single
 * constructor.
 */
internal class MangasQueriesInsertNetworkMangaFunction : FunctionReferenceImpl(
    /* p0 = */ 26,
    /* p1 = */ Mangas::class.java,
    /* p2 = */ "<init>",
    /* p3 = */ "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJLjava/lang/String;)V",
    /* p4 = */ 0,
), FunctionN<Any?> {
  public override operator fun invoke(vararg p1: Any?): Any {
    // Any other count throws here, before any slot is read.
    if (p1.size != 26) throw IllegalArgumentException("Expected 26 arguments")
    // Slots cast via Number accept any numeric box, so an Int 7 in slot 0 becomes 7L. A slot cast
    // to Long? accepts only null or a Long, so an Int there throws ClassCastException.
    return Mangas(
      (p1[0] as Number).toLong(),
      (p1[1] as Number).toLong(),
      p1[2] as kotlin.String,
      p1[3] as kotlin.String?,
      p1[4] as kotlin.String?,
      p1[5] as kotlin.String?,
      p1[6] as kotlin.collections.List<kotlin.String>?,
      p1[7] as kotlin.String,
      (p1[8] as Number).toLong(),
      p1[9] as kotlin.String?,
      p1[10] as kotlin.Boolean,
      p1[11] as kotlin.Long?,
      p1[12] as kotlin.Long?,
      p1[13] as kotlin.Boolean,
      (p1[14] as Number).toLong(),
      (p1[15] as Number).toLong(),
      (p1[16] as Number).toLong(),
      (p1[17] as Number).toLong(),
      p1[18] as kotlin.String?,
      p1[19] as UpdateStrategy,
      (p1[20] as Number).toLong(),
      (p1[21] as Number).toLong(),
      p1[22] as kotlin.Long?,
      (p1[23] as Number).toLong(),
      (p1[24] as Number).toLong(),
      p1[25] as kotlin.String,
    )
  }
}
