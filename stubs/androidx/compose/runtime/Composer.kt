// Stand-in for androidx.compose.runtime's Composer: a plain renderer with nothing drawn. The
// composer keeps the groups, remembered values and changed flags the composable calls need, and
// records the texts and click handlers they emit, in order, so a run can read what a screen holds
// and press what it offers.
package androidx.compose.runtime

interface Composer {
    companion object {
        /** What [rememberedValue] gives for a slot written for the first time. */
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** One thing a composition emitted: a text, or a click handler with the texts of its content. */
sealed class Emitted {
    data class Text(val text: String) : Emitted()

    /** A switch or check box and whether it is on. */
    data class Toggle(val checked: Boolean) : Emitted()

    /** A text field with its value; [onValueChange] takes a new value as the user would type it. */
    class Field(val value: String, val onValueChange: Function1<*, *>) : Emitted() {
        override fun toString() = "Field($value)"
    }

    /** An icon, by its content description. */
    data class Icon(val description: String?) : Emitted()

    class Click(val onClick: Function0<*>) : Emitted() {
        /** The texts emitted inside the clickable content. */
        val label = ArrayList<String>()

        override fun toString() = "Click(" + label.joinToString(" ") + ")"
    }
}

open class ComposerImpl : Composer {
    private class Frame(val path: String, val key: Any? = null) {
        val childCounts = HashMap<Any?, Int>()
        var cursor = 0
        var lastRead = -1
    }

    private val slots = HashMap<String, MutableList<Any?>>()
    private val frames = ArrayList<Frame>()

    /** The groups a pass visited, and those it skipped whole (their slots stay). */
    private val visited = HashSet<String>()
    private val skipped = ArrayList<String>()
    private val clickStack = ArrayList<Emitted.Click>()

    /** Everything emitted in the last pass, in order. */
    val emitted = ArrayList<Emitted>()

    /** The keys of the groups started in the last pass, in order. */
    val groups = ArrayList<Any?>()

    /** True while the current group has no stored slot at this point (new content). */
    val inserting: Boolean
        get() = frame().cursor >= (slots[frame().path]?.size ?: 0)

    /** Set by a run to let composables skip when their inputs are unchanged. */
    var skipping = false

    /** The nodes the last pass created or reused, in order. */
    val nodes = ArrayList<Any?>()
    private var currentNode: Any? = null
    private val nodeStack = ArrayList<Any?>()

    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()

    var reader: Any? = null
    var nodeCountOverrides: IntArray? = null
    var providerUpdates: Any? = null
    val changeListWriter = androidx.compose.runtime.changelist.ComposerChangeListWriter()

    /**
     * Runs [content] as one pass of the composition; later passes reuse the remembered slots. The
     * slots of groups the pass did not visit leave the composition, as the groups did.
     */
    fun compose(content: (Any?, Any?) -> Any?) {
        visited.clear()
        skipped.clear()
        emitted.clear()
        groups.clear()
        nodes.clear()
        restartScopes.clear()
        frames.clear()
        clickStack.clear()
        nodeClicks.clear()
        frames.add(Frame("root"))
        visited.add("root")
        content(this, 0)
        // Slots that leave are only removed here; the library also calls onForgotten on the
        // RememberObserver values among them.
        slots.keys.retainAll { path -> path in visited || skipped.any { path.startsWith("$it/") } }
    }

    private fun frame() = frames.last()

    private fun startFrame(key: Any?) {
        val parent = frame()
        val n = parent.childCounts[key] ?: 0
        parent.childCounts[key] = n + 1
        frames.add(Frame(parent.path + "/" + key + "#" + n, key))
        visited.add(frame().path)
        groups.add(key)
    }

    private fun endFrame() {
        if (frames.size > 1) frames.removeAt(frames.lastIndex)
    }

    fun startReplaceGroup(key: Int) = startFrame(key)

    fun endReplaceGroup() = endFrame()

    fun startRestartGroup(key: Int): ComposerImpl {
        startFrame(key)
        return this
    }

    /** The restart scopes of the last pass: each re-runs its composable with its arguments. */
    val restartScopes = ArrayList<RecomposeScopeImpl>()

    /** Closes a restartable group; the caller hands the scope its restart lambda. */
    fun endRestartGroup(): ScopeUpdateScope? {
        // A scope is always given here; the library gives null when the group read no state that
        // it must watch.
        val key = frame().key
        endFrame()
        return RecomposeScopeImpl(key).also { restartScopes.add(it) }
    }

    fun startMovableGroup(key: Int, dataKey: Any?) = startFrame(dataKey ?: key)

    fun endMovableGroup() = endFrame()

    /** Closes the group (or, with true, the node) opened last. */
    fun end(isNode: Boolean) {
        if (isNode && nodeStack.isNotEmpty()) {
            while (nodeClicks.isNotEmpty() && nodeClicks.last().first == nodeStack.size) {
                clickStack.remove(nodeClicks.removeAt(nodeClicks.lastIndex).second)
            }
            currentNode = nodeStack.removeAt(nodeStack.lastIndex)
        }
        endFrame()
    }

    /** The called form: flags first, then whether the parameters changed. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
        parametersChanged || !skipping || (flags and 1) != 0

    /** Keeps the slots of the group as they are, emitting nothing. */
    fun skipToGroupEnd() {
        skipped.add(frame().path)
        frame().cursor = slots[frame().path]?.size ?: 0
    }

    /** The group's next slot, or [Composer.Empty] past its last one. */
    fun rememberedValue(): Any? {
        val f = frame()
        val list = slots[f.path]
        if (list == null || f.cursor >= list.size) {
            f.lastRead = -1
            return Composer.Empty
        }
        f.lastRead = f.cursor
        return list[f.cursor++]
    }

    /** Writes the slot just read, or adds one at this point. */
    fun updateRememberedValue(value: Any?) {
        val f = frame()
        val list = slots.getOrPut(f.path) { ArrayList() }
        if (f.lastRead >= 0) {
            list[f.lastRead] = value
        } else {
            // RememberObserver values get no onRemembered call here, unlike in the library.
            list.add(f.cursor, value)
            f.cursor++
        }
        f.lastRead = -1
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun changed(value: Int): Boolean = changed(value as Any?)

    fun changed(value: Long): Boolean = changed(value as Any?)

    fun changed(value: Boolean): Boolean = changed(value as Any?)

    fun changed(value: Float): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    /**
     * This is the hash of the group path string here; the library builds it from the group keys
     * instead, so the numbers differ.
     */
    val compositeKeyHashCode: Long get() = frame().path.hashCode().toLong()

    private val nodeClicks = ArrayList<Pair<Int, Emitted.Click>>()

    fun startReusableNode() {
        startFrame("node")
        nodeStack.add(currentNode)
    }

    /** A clickable modifier on the current node: the texts emitted until the node ends label it. */
    fun emitNodeClick(onClick: Function0<*>) {
        val click = Emitted.Click(onClick)
        emitted.add(click)
        clickStack.add(click)
        nodeClicks.add(nodeStack.size to click)
    }

    fun <T> createNode(factory: Function0<T>) {
        currentNode = factory()
        nodes.add(currentNode)
        updateRememberedValue(currentNode)
    }

    fun useNode() {
        currentNode = rememberedValue()
        nodes.add(currentNode)
    }

    /** The node that the [Updater] calls write to. */
    val node: Any? get() = currentNode

    fun currentCompositionLocalScope(): PersistentCompositionLocalMap {
        val map = HashMap<CompositionLocal<*>, Any?>()
        for (m in locals) map.putAll(m)
        return PersistentCompositionLocalMap(map)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(key: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            if (locals[i].containsKey(key)) return locals[i][key] as T
        }
        return key.defaultValue()
    }

    /** Runs [content] with [values] provided to the composition locals it reads. */
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        locals.add(values.associate { it.compositionLocal to it.value })
        try {
            content()
        } finally {
            locals.removeAt(locals.lastIndex)
        }
    }

    fun emitText(text: String) {
        emitted.add(Emitted.Text(text))
        for (c in clickStack) c.label.add(text)
    }

    fun emitIcon(description: String?) {
        emitted.add(Emitted.Icon(description))
    }

    fun emitToggle(checked: Boolean) {
        emitted.add(Emitted.Toggle(checked))
    }

    fun emitField(value: String, onValueChange: Function1<*, *>) {
        emitted.add(Emitted.Field(value, onValueChange))
    }

    /** Records [onClick] and runs [content]; the texts it emits label the handler. */
    fun emitClick(onClick: Function0<*>, content: () -> Unit) {
        val click = Emitted.Click(onClick)
        emitted.add(click)
        clickStack.add(click)
        try {
            content()
        } finally {
            clickStack.remove(click)
        }
    }

    /** The texts emitted in the last pass, in order. */
    val texts: List<String> get() = emitted.filterIsInstance<Emitted.Text>().map { it.text }

    /** The click handlers emitted in the last pass, in order. */
    val clicks: List<Emitted.Click> get() = emitted.filterIsInstance<Emitted.Click>()
}

/** The composer the generated code casts to. */
open class GapComposer : ComposerImpl()
