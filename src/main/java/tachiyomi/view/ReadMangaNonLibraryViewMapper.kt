/*
 * Maps one positional row of 34 values onto a LibraryView, using the same slot order and the same
 * casts as the library-row mapper. Any query that feeds it must therefore select the same columns
 * in the same order.
 */
package tachiyomi.view

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN

// Builds a LibraryView from the 34 columns of a read non-library manga row.
internal class ReadMangaNonLibraryViewMapper : FunctionN<LibraryView> {
    /**
     * Tells FunctionN callers that invoke takes exactly 34 arguments.
     */
    override val arity: Int
        get() = 34

    override fun invoke(vararg os: Any?): LibraryView {
        // A wrong argument count, such as 35, stops here with IllegalArgumentException before any
        // cast runs.
        require(os.size == 34) { "Expected 34 arguments" }
        // Non-null number slots are widened through Number, so an Int from the driver still
        // becomes Long, and slots 27 and 31 become Double. The nullable Long slots and slot 19,
        // the UpdateStrategy, are cast directly and need values that are already converted.
        return LibraryView(
            (os[0] as Number).toLong(),
            (os[1] as Number).toLong(),
            os[2] as String,
            os[3] as String?,
            os[4] as String?,
            os[5] as String?,
            os[6] as List<String>?,
            os[7] as String,
            (os[8] as Number).toLong(),
            os[9] as String?,
            os[10] as Boolean,
            os[11] as Long?,
            os[12] as Long?,
            os[13] as Boolean,
            (os[14] as Number).toLong(),
            (os[15] as Number).toLong(),
            (os[16] as Number).toLong(),
            (os[17] as Number).toLong(),
            os[18] as String?,
            os[19] as UpdateStrategy,
            (os[20] as Number).toLong(),
            (os[21] as Number).toLong(),
            os[22] as Long?,
            (os[23] as Number).toLong(),
            (os[24] as Number).toLong(),
            os[25] as String,
            (os[26] as Number).toLong(),
            (os[27] as Number).toDouble(),
            (os[28] as Number).toLong(),
            (os[29] as Number).toLong(),
            (os[30] as Number).toLong(),
            (os[31] as Number).toDouble(),
            (os[32] as Number).toLong(),
            os[33] as String,
        )
    }
}
