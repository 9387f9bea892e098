// Stand-in for xmlutil's descriptor structure: where a value sits (its parent and name info)
// and the descriptors of types, lists and values.
package nl.adaptivity.xmlutil.serialization.structure

import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy.DeclaredNameInfo

interface SafeParentInfo {
    val namespaceUri: String
    val useAnnChildrenName: XmlChildrenName?
    val elementUseNameInfo: DeclaredNameInfo
}

class ParentInfo(
    val config: XmlConfig,
    val descriptor: XmlDescriptor,
    val index: Int,
    val useNameInfo: DeclaredNameInfo?,
    val outputKind: OutputKind?,
) : SafeParentInfo {
    override val namespaceUri: String get() = descriptor.tagParent.namespaceUri
    /**
     * This stub always gives null, while xmlutil takes this name from an XmlChildrenName
     * annotation on the element, so annotated list children lose it here.
     */
    override val useAnnChildrenName: XmlChildrenName? get() = null
    override val elementUseNameInfo: DeclaredNameInfo get() = useNameInfo ?: descriptor.useNameInfo
}

abstract class XmlDescriptor(val tagParent: SafeParentInfo, val outputKind: OutputKind, val useNameInfo: DeclaredNameInfo) {
    abstract val serialName: String
}

class XmlValueDescriptor(tagParent: SafeParentInfo, outputKind: OutputKind, useNameInfo: DeclaredNameInfo) :
    XmlDescriptor(tagParent, outputKind, useNameInfo) {
    override val serialName: String get() = useNameInfo.serialName
}

class XmlListDescriptor(tagParent: SafeParentInfo, useNameInfo: DeclaredNameInfo, val isListEluded: Boolean) :
    XmlDescriptor(tagParent, OutputKind.Element, useNameInfo) {
    override val serialName: String get() = useNameInfo.serialName
}

class XmlTypeDescriptor(val config: XmlConfig, val serialDescriptor: SerialDescriptor, val namespace: Namespace?) {
    val typeNameInfo = DeclaredNameInfo(serialDescriptor.serialName, null, namespace == null)
}

/** The descriptor an element is written with: its own. */
fun SerialDescriptor.getXmlOverride(): SerialDescriptor = this
