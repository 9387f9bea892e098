// Stand-in for xmlutil's namespaces: a prefix bound to a namespace uri, and the namespace event.
package nl.adaptivity.xmlutil

import javax.xml.namespace.QName

interface Namespace {
    val prefix: String
    val namespaceURI: String
}

sealed class XmlEvent {
    data class NamespaceImpl(override val prefix: String, override val namespaceURI: String) : XmlEvent(), Namespace
}

/** The namespace of this name. */
fun QName.toNamespace(): Namespace = XmlEvent.NamespaceImpl(prefix, namespaceURI)
