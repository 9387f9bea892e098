/*
 * Builds an XML value descriptor lazily: calling the instance produces one from the parent
 * information it holds.
 */
package eu.kanade.presentation.library

import kotlinx.serialization.KSerializer
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlValueDescriptor

/**
 * R8 lambda class in the form the xml list code uses it: builds the descriptor of a list's child
 * from its parent info, written as an element (or an attribute when [canBeAttribute] and the
 * parent asks for one).
 */
class `LibrarySettingsDialogKt$$ExternalSyntheticLambda15`(
    val serializer: KSerializer<*>?,
    val parentInfo: ParentInfo,
    val tagParent: SafeParentInfo,
    val codecConfig: XML.XmlCodecConfig,
    val canBeAttribute: Boolean,
) : () -> XmlDescriptor {
    override fun invoke(): XmlDescriptor {
        // The kind always ends up as parentInfo.outputKind, with Element used when that is null.
        // For example, a null outputKind yields Element and an Attribute one yields Attribute.
        val kind = if (canBeAttribute && parentInfo.outputKind == OutputKind.Attribute) OutputKind.Attribute else parentInfo.outputKind ?: OutputKind.Element
        // The descriptor takes its tag from tagParent and its name from the parent's element
        // use-name info.
        return XmlValueDescriptor(tagParent, kind, parentInfo.elementUseNameInfo)
    }
}
