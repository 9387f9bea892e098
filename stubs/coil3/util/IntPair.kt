// Stand-in for an R8-merged holder: IntPair.fromByteArray is androidx.work's Data.fromByteArray
// (work-runtime), which reads a Data back from its stored bytes.
package coil3.util

import androidx.work.Data
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

object IntPair {
    @JvmStatic
    fun fromByteArray(bytes: ByteArray): Data {
        if (bytes.isEmpty()) return Data.EMPTY
        // Read errors propagate; WorkManager logs them and keeps what was read.
        ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
            val values = linkedMapOf<String, Any?>()
            repeat(input.readInt()) { values[input.readUTF()] = input.readObject() }
            return Data(values)
        }
    }
}
