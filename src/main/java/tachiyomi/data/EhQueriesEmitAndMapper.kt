/*
 * Holds no captured state; classId alone fixes what each instance does, so equal ids behave
 * identically. One group of ids receives the emit callback from notifyQueries and emits table
 * names. Another fills kotlinx.serialization descriptor builders or an xmlutil config builder. The
 * rest turn xmlutil structures into strings, convert between comma-separated text and long lists,
 * trim strings, or read column 0 of a cursor. The argument must be the type its classId casts to.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor
import exh.log.defaultSharedFormatCache
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.dom2.NodeSerializer
import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.FormatCache
import nl.adaptivity.xmlutil.serialization.PolyInfo
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.impl.QNameMap.SimpleEntry
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode
import nl.adaptivity.xmlutil.util.CompactFragmentSerializer
import javax.xml.namespace.QName

// Shared callback: table emitters, descriptor builders and small mappers, picked by classId
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class EhQueriesEmitAndMapper(
  private val classId: Int
) : (Any) -> Any {

  override fun invoke(t: Any): Any = when (classId) {
    // Each emitter id notifies the named tables, so queries registered on them re-run; several ids
    // repeat the same table list.
    0 -> (t as ((String) -> Unit)).invoke("mangas")

    1 -> (t as ClassSerialDescriptorBuilder).run {
      element("text", String.serializer().descriptor)
      // The nested contextual descriptor is built by an instance with classId 3, whose body adds
      // nothing, so it declares no elements of its own.
      element("element", buildSerialDescriptor("element", SerialKind.CONTEXTUAL, builder = EhQueriesEmitAndMapper(3) as ClassSerialDescriptorBuilder.() -> Unit))
    }

    2 -> (t as ClassSerialDescriptorBuilder).run {
      element("type", String.serializer().descriptor)
      element("value", NodeSerializer.elemDescr)
    }

    3 -> Unit

    4 -> (t as XmlConfig.Builder).run {
      // runCatching turns any failure while obtaining the shared cache into a fallback to
      // FormatCache.Dummy instead of failing the whole configuration.
      val formatCacheResult = runCatching { defaultSharedFormatCache() }
      policy = DefaultXmlSerializationPolicy {
        formatCache = formatCacheResult.getOrNull() ?: FormatCache.Dummy
      }
    }

    5 -> (t as XmlDescriptor).let { descriptor ->
      descriptor.tagName.toString()
    }

    // A PolyInfo prints as its tag name followed by the descriptor's output kind in parentheses.
    // Any other value uses its own string form.
    6 -> t.let { value ->
      if (value is PolyInfo)
        "${value.tagName} (${value.descriptor.outputKind})"
      else
        "$value"
    }

    // Keeps only the local part of each QName key, dropping the namespace and prefix, while the
    // value passes through unchanged.
    7 -> (t as Map.Entry<QName, Any?>).let { (key, value) ->
      SimpleEntry(key.localPart, value)
    }

    8 -> (t as XmlOrderNode).elementIdx.toString()

    9 -> (t as XmlOrderNode).elementIdx.toString()

    10 -> (t as Namespace).let {
      "${it.prefix} -> ${it.namespaceURI}"
    }

    11 -> (t as ClassSerialDescriptorBuilder).run {
      element("namespaces", CompactFragmentSerializer.namespacesSerializer.descriptor)
      element("content", String.serializer().descriptor)
    }

    // Cases 12 and 13 form a round trip. [1, 2] joins to "1,2", and splitting "1,,x,3" yields [1,
    // 3] because toLongOrNull drops parts that are not numbers. An empty string yields an empty
    // list.
    12 -> (t as List<*>).joinToString(",")

    13 -> (t as String).split(",").mapNotNull(String::toLongOrNull)

    14 -> (t as String).trim()

    15 -> (t as String).trim()

    // Reads column 0 as a Long and throws if it is NULL; case 22 does the same.
    16 -> (t as AndroidCursor).getLong(0)!!

    17 -> (t as ((String) -> Unit)).invoke("categories")

    18 -> (t as ((String) -> Unit)).invoke("categories")

    19 -> (t as ((String) -> Unit)).invoke("categories")

    20 -> {
      // Emits two tables in turn, so listeners on either one are notified.
      val emit = t as ((String) -> Unit)
      emit("categories")
      emit("mangas_categories")
    }

    21 -> {
      val emit = t as ((String) -> Unit)
      emit("chapters")
      emit("mangas")
    }

    22 -> (t as AndroidCursor).getLong(0)!!

    23 -> {
      val emit = t as ((String) -> Unit)
      emit("chapters")
      emit("mangas")
    }

    24 -> (t as ((String) -> Unit)).invoke("chapters")

    25 -> {
      val emit = t as ((String) -> Unit)
      emit("chapters")
      emit("history")
    }

    26 -> (t as ((String) -> Unit)).invoke("merged")

    27 -> (t as ((String) -> Unit)).invoke("mangas")

    28 -> (t as ((String) -> Unit)).invoke("mangas")

    else -> (t as ((String) -> Unit)).invoke("feed_saved_search")
  }
}
