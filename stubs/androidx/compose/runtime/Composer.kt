// Stand-in for androidx.compose.runtime.Composer (ComposerImpl): keyed groups with remembered slots, nodes, locals; never skips.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

class Group(@JvmField val key: Int, @JvmField val data: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val kids = ArrayList<Group>()
    @JvmField var slot = 0
    @JvmField var kid = 0
    @JvmField var fresh = true
    @JvmField var node: LayoutNode? = null
}

open class Composer {
    @JvmField var Q = false
    @JvmField var inserting = false
    @JvmField var R = 0L
    @JvmField var compoundKeyHash = 0L
    @JvmField var root = Group(0, null)
    @JvmField val stack = ArrayList<Group>()
    @JvmField var cur = root
    @JvmField val nodes = ArrayList<LayoutNode>()
    @JvmField var locals: O.n0_2 = CompositionLocalMap.EMPTY
    @JvmField val localStack = ArrayList<O.n0_2>()
    @JvmField val remembered = ArrayList<RememberObserver>()
    @JvmField val forgotten = ArrayList<RememberObserver>()
    @JvmField val effects = ArrayList<() -> Unit>()
    @JvmField var composition: Composition? = null
    private var lastRead = false

    // one pass over the whole content; the caller runs applyChanges() after it
    fun compose(rootNode: LayoutNode, base: O.n0_2, content: Any) {
        stack.clear(); nodes.clear(); localStack.clear()
        cur = root; root.slot = 0; root.kid = 0; root.fresh = false
        locals = base; rootNode.children.clear(); nodes.add(rootNode)
        mark(); start(100, null)
        androidx.compose.ui.node.Fn.call2(content, this, 1)
        end()
        trim(root)
    }

    fun applyChanges() {
        val f = ArrayList(forgotten); forgotten.clear()
        val r = ArrayList(remembered); remembered.clear()
        val e = ArrayList(effects); effects.clear()
        // Forgotten observers run in the order collected, whereas Compose notifies them in
        // reverse.
        f.forEach { it.onForgotten() }
        r.forEach { it.onRemembered() }
        e.forEach { it() }
    }

    fun dispose() { drop(root); root = Group(0, null); applyChanges() }

    /**
     * The key hash mixes only depth, this group's key and its child index, not every enclosing key
     * as Compose does, so groups in different parents can share it; depth 1, key 100, index 0
     * gives (31+100)*31+0 = 4061.
     */
    private fun mark() { Q = cur.fresh; inserting = Q; R = (stack.size * 31L + cur.key) * 31L + cur.kid; compoundKeyHash = R; lastRead = false }

    fun start(key: Int, data: Any?) {
        val p = cur
        var g: Group? = null
        for (i in p.kid until p.kids.size) {
            val c = p.kids[i]
            if (c.key == key && c.data == data) {
                if (i != p.kid) { p.kids.removeAt(i); p.kids.add(p.kid, c) }
                g = c; break
            }
        }
        if (g == null) { g = Group(key, data); p.kids.add(p.kid, g) }
        p.kid++
        g.slot = 0; g.kid = 0
        stack.add(p); cur = g
        mark()
    }

    fun end() {
        val g = cur
        trim(g)
        g.fresh = false
        cur = stack.removeAt(stack.size - 1)
        mark()
    }

    private fun trim(g: Group) {
        while (g.slots.size > g.slot) forget(g.slots.removeAt(g.slots.size - 1))
        while (g.kids.size > g.kid) drop(g.kids.removeAt(g.kids.size - 1))
    }

    private fun drop(g: Group) { g.slots.forEach { forget(it) }; g.kids.forEach { drop(it) } }

    private fun forget(v: Any?) { if (v is RememberObserver) { if (!remembered.remove(v)) forgotten.add(v) } }

    fun nextSlot(): Any? {
        val g = cur
        lastRead = true
        if (g.slot < g.slots.size) return g.slots[g.slot++]
        g.slots.add(Empty); g.slot++
        return Empty
    }

    fun updateValue(v: Any?) {
        if (!lastRead) nextSlot()
        lastRead = false
        val g = cur
        val old = g.slots[g.slot - 1]
        if (old === v) return
        forget(old)
        g.slots[g.slot - 1] = v
        if (v is RememberObserver) remembered.add(v)
    }

    // ---- nodes
    fun startNode() = start(125, null)
    fun startReusableNode() = start(125, null)
    fun Y() = startNode()
    fun createNode(factory: Function0<*>) = push(factory.invoke() as LayoutNode)
    fun k(factory: Function0<*>) = createNode(factory)
    fun useNode() = push(cur.node ?: LayoutNode.make())
    fun i0() = useNode()
    private fun push(n: LayoutNode) {
        cur.node = n
        n.children.clear()
        n.modifier = androidx.compose.ui.Modifier.Companion
        nodes[nodes.size - 1].children.add(n)
        nodes.add(n)
    }
    fun node(): LayoutNode = nodes[nodes.size - 1]
    fun endNode() { nodes.removeAt(nodes.size - 1); end() }
    // a leaf or container node made by the stand-in's own composables
    fun emit(n: LayoutNode, content: (() -> Unit)? = null) {
        startNode()
        val m = n.modifier
        push(n)
        n.modifier = m
        content?.invoke()
        endNode()
    }

    // ---- groups
    fun startReplaceGroup(key: Int) = start(key, null)
    fun startReplaceableGroup(key: Int) = start(key, null)
    fun startMovableGroup(key: Int, dataKey: Any?) = start(key, dataKey)
    /**
     * Treated like any keyed group, with none of the node reuse or deactivation the library gives
     * reusable groups.
     */
    fun startReusableGroup(key: Int, dataKey: Any?) = start(key, dataKey)
    fun startRestartGroup(key: Int): Composer { start(key, null); return this }
    fun W(key: Int) = start(key, null)
    fun X(key: Int): Composer = startRestartGroup(key)
    fun endReplaceGroup() = end()
    fun endReplaceableGroup() = end()
    fun endMovableGroup() = end()
    fun endReusableGroup() = end()
    /**
     * Returns one shared object every time, where Compose returns the group's own recompose scope
     * or null when it read no state.
     */
    fun endRestartGroup(): ScopeUpdateScope? { end(); return O.t0_2.a }
    fun s(): O.t0_2? { end(); return O.t0_2.a }
    fun end(isNode: Boolean) = if (isNode) endNode() else end()
    fun endGroup(isNode: Boolean) = end(isNode)
    fun q(isNode: Boolean) = end(isNode)
    fun startDefaults() = start(-127, null)
    fun endDefaults() = end()
    val defaultsInvalid: Boolean get() = false
    val currentMarker: Int get() = stack.size
    fun endToMarker(marker: Int) { while (stack.size > marker) end() }
    fun skipToGroupEnd() { cur.slot = cur.slots.size; cur.kid = cur.kids.size }
    fun R() = skipToGroupEnd()
    fun skipCurrentGroup() { if (cur.kid < cur.kids.size) cur.kid++ }
    val skipping: Boolean get() = false
    fun skipping() = false
    fun A() = false
    fun shouldExecute(parametersChanged: Boolean, flags: Int) = true
    fun shouldExecute(flags: Int, parametersChanged: Boolean) = true
    fun O(flags: Int, parametersChanged: Boolean) = true
    fun sourceInformation(s: String) {}
    fun sourceInformationMarkerStart(key: Int, s: String) {}
    fun sourceInformationMarkerEnd() {}

    // ---- slots
    fun rememberedValue(): Any? = nextSlot()
    fun L(): Any? = nextSlot()
    fun updateRememberedValue(v: Any?) = updateValue(v)
    fun f0(v: Any?) = updateValue(v)
    fun changed(v: Any?): Boolean { val o = nextSlot(); if (o != v) { updateValue(v); return true }; return false }
    fun changed(v: Int) = changed(v as Any?)
    fun changed(v: Long) = changed(v as Any?)
    fun changed(v: Float) = changed(v as Any?)
    fun changed(v: Double) = changed(v as Any?)
    fun changed(v: Boolean) = changed(v as Any?)
    fun changed(v: Char) = changed(v as Any?)
    fun changed(v: Byte) = changed(v as Any?)
    fun changed(v: Short) = changed(v as Any?)
    fun changedInstance(v: Any?): Boolean { val o = nextSlot(); if (o !== v) { updateValue(v); return true }; return false }
    fun changedObject(v: Any?) = changed(v)
    fun f(v: Any?) = changed(v)
    fun h(v: Any?) = changedInstance(v)
    fun g(v: Boolean) = changed(v)
    fun d(v: Any?) = changed(v)
    fun c(v: Float) = changed(v)

    // ---- composition locals
    fun consume(local: CompositionLocal<*>): Any? = locals.get(local)
    fun j(local: CompositionLocal<*>): Any? = consume(local)
    fun currentCompositionLocalMap(): CompositionLocalMap = locals
    fun getCurrentCompositionLocals(): CompositionLocalMap = locals
    fun l(): O.n0_2 = locals
    fun provide(values: Array<out ProvidedValue<*>>) { localStack.add(locals); locals = locals.plus(values) }
    fun endProvide() { locals = localStack.removeAt(localStack.size - 1) }
    fun startProviders(values: Array<out ProvidedValue<*>>) { start(201, null); provide(values) }
    fun endProviders() { endProvide(); end() }
    fun buildContext(): O.u_2 = O.o_2(this, locals)

    fun recordSideEffect(effect: () -> Unit) { effects.add(effect) }
    /**
     * Fixed to Dispatchers.Main with no frame clock, where Compose supplies the recomposer's
     * effect context.
     */
    val applyCoroutineContext: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.Main

    companion object {
        @JvmField val Empty: Any = O.l_2.a
    }
}

interface ScopeUpdateScope { fun updateScope(block: (Composer, Int) -> Unit) }

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    /**
     * Has an empty default here, while the library declares it abstract; nothing in this file
     * calls it.
     */
    fun onAbandoned() {}
}

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class NonRestartableComposable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class DisallowComposableCalls

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Immutable

object ComposeVersion {
    const val version: Int = 12000
}
