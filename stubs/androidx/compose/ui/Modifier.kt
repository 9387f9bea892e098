// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements (nothing is drawn; the
// chain is kept so a run can read it).
package androidx.compose.ui

interface Modifier {
    val elements: List<Any?>

    infix fun then(other: Modifier): Modifier =
        if (other === Companion) this else CombinedModifier(elements + other.elements)

    companion object : Modifier {
        override val elements: List<Any?> get() = emptyList()

        override fun toString() = "Modifier"
    }
}

class CombinedModifier(override val elements: List<Any?>) : Modifier {
    override fun toString() = "Modifier$elements"
}

/** A modifier of one [element]. */
fun Modifier.with(element: Any?): Modifier = then(CombinedModifier(listOf(element)))
