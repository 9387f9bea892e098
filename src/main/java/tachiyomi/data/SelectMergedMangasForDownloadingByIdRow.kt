/*
 * Builds a Mangas from 26 untyped positional values by invoking its constructor through FunctionN,
 * for rows mapped in the column order of the mangas selects.
 */
package tachiyomi.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 26 and the descriptor identify the Mangas constructor. Boxed Long appears only at
 * the three nullable positions, and UpdateStrategy sits at position 19.
 */
internal class SelectMergedMangasForDownloadingByIdRow : FunctionReferenceImpl(26, Mangas::class.java, "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJLjava/lang/String;)V", 0),
    FunctionN<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(vararg args: Any?): Mangas {
    // The length check guards the casts, so fewer or more than 26 values throw
    // IllegalArgumentException.
    if (args.size != 26) {
      throw IllegalArgumentException("Expected 26 arguments")
    }

    // args[19] must already be a decoded UpdateStrategy, not the stored Long. Numeric positions
    // without nulls accept any Number, so a value of 0 as an Int at args[23] becomes 0L.
    return Mangas(
      (args[0] as Number).toLong(),
      (args[1] as Number).toLong(),
      args[2] as String,
      args[3] as String?,
      args[4] as String?,
      args[5] as String?,
      args[6] as List<String>?,
      args[7] as String,
      (args[8] as Number).toLong(),
      args[9] as String?,
      args[10] as Boolean,
      args[11] as Long?,
      args[12] as Long?,
      args[13] as Boolean,
      (args[14] as Number).toLong(),
      (args[15] as Number).toLong(),
      (args[16] as Number).toLong(),
      (args[17] as Number).toLong(),
      args[18] as String?,
      args[19] as UpdateStrategy,
      (args[20] as Number).toLong(),
      (args[21] as Number).toLong(),
      args[22] as Long?,
      (args[23] as Number).toLong(),
      (args[24] as Number).toLong(),
      args[25] as String
    )
  }
}
