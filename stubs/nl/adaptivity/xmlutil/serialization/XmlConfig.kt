// Stand-in for xmlutil's serialization configuration: the codec config, the policy that names
// tags and picks serializers, and the cache of descriptors built per type and per use.
package nl.adaptivity.xmlutil.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor
import javax.xml.namespace.QName

enum class OutputKind { Element, Attribute, Text, Mixed, Inline }

/** The name a list's children are written under. */
data class XmlChildrenName(val value: String, val namespace: String = "", val prefix: String = "")

fun XmlChildrenName.toQName(): QName = QName(namespace, value, prefix)

interface XmlSerializationPolicy {
    class DeclaredNameInfo(val serialName: String, val annotatedName: QName?, val isDefaultNamespace: Boolean)

    /** The tag name: the annotated name, else the serial name's last part in the parent's namespace. */
    fun effectiveName(serializerParent: SafeParentInfo, tagParent: SafeParentInfo, outputKind: OutputKind, useName: DeclaredNameInfo): QName =
        useName.annotatedName ?: QName(if (useName.isDefaultNamespace) "" else tagParent.namespaceUri, useName.serialName.substringAfterLast('.'))

    /** A serializer to use instead of the declared one; none by default. */
    fun overrideSerializerOrNull(serializerParent: SafeParentInfo, tagParent: SafeParentInfo): KSerializer<*>? = null

    object Default : XmlSerializationPolicy
}

/** Descriptors built once per key. */
class FormatCache {
    private val types = HashMap<Pair<String, String>, XmlTypeDescriptor>()
    private val descriptors = HashMap<List<Any?>, XmlDescriptor>()

    fun lookupType(namespace: Namespace?, descriptor: SerialDescriptor, factory: () -> XmlTypeDescriptor): XmlTypeDescriptor =
        types.getOrPut((namespace?.namespaceURI ?: "") to descriptor.serialName) { factory() }

    fun lookupDescriptor(serializer: KSerializer<*>?, parentInfo: ParentInfo, tagParent: SafeParentInfo, canBeAttribute: Boolean, factory: () -> XmlDescriptor): XmlDescriptor =
        descriptors.getOrPut(listOf(serializer?.descriptor?.serialName, parentInfo.index, parentInfo.descriptor.serialName, canBeAttribute)) { factory() }
}

class XmlConfig(val policy: XmlSerializationPolicy = XmlSerializationPolicy.Default, val formatCache: FormatCache = FormatCache())

class XML(val config: XmlConfig = XmlConfig()) {
    class XmlCodecConfig(val config: XmlConfig)
}

/** R8 lambda class of XmlConfig: id 1 builds the type descriptor of an element's override. */
class `XmlConfig$$ExternalSyntheticLambda0`(val config: XmlConfig, val descriptor: SerialDescriptor, val namespace: Namespace?, val classId: Int) : () -> XmlTypeDescriptor {
    override fun invoke() = XmlTypeDescriptor(config, descriptor, namespace)
}
