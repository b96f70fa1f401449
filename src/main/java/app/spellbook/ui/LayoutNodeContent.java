/*
 * Emits one box layout node whose modifier toggles a shared state and whose children are the
 * footer and the surface content. A setter on the state holder is remembered and wrapped into the
 * modifier. The node is then created or reused, its measure policy, locals, key hash and modifier
 * are written, and the two children are composed inside it before the node group closes. The whole
 * node is skipped when the composer allows it.
 */
package app.spellbook.ui;

import kotlin.Unit;

import q2.Function2;
import q2.Function1;
import q2.Function0;

import layout.BoxLayouts;

import provider.ComposeKeyProvider;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.MutableState;
import androidx.compose.runtime.Updater;

import scroll.ScrollState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;
import uilayout.ToggleModifiers;

import uinode.ComposeNode;
import uinode.ComposeNodeSetters;
import uinode.ConstructorFunction;

// Emits a box layout node holding the footer and the surface content.
public final class LayoutNodeContent implements Function2 {
    public final Modifier modifier;
    /**
     * Read only through the remembered setter; the modifier itself is built from the setter, not
     * from this holder.
     */
    public final MutableState stateHolder;
    public final ComposeKeyProvider footer;
    public final ScrollState surface;
    public final Function0 content;

    public LayoutNodeContent(Modifier modifier, MutableState stateHolder,
            ComposeKeyProvider footer, ScrollState surface, Function0 content) {
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.footer = footer;
        this.surface = surface;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        int flags = ((Integer) a2).intValue();
        // Bit 1 forces the body; otherwise (flags & 3) == 2 means no inputs changed and lets the
        // composer skip.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object next = composer.rememberedValue();
            // The setter is built on the first composition only and reused on every later one.
            if (next == Composer.Empty) {
                next = new ToggleStateSetter(this.stateHolder, 1);
                composer.updateRememberedValue(next);
            }
            Function1 handler = (Function1) next;
            Modifier mod = ToggleModifiers.toggleable(this.modifier, handler);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // Folds the 64-bit compound key into an int for the node's key-hash setter.
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap holder = composer.currentCompositionLocalMap();
            Modifier merged = ComposedModifierKt.materialize(composer, mod);
            ComposeNode.Companion.getClass();
            ConstructorFunction exprBlock = ComposeNodeSetters.constructor;
            // startNode must come before the setters below. When inserting, a fresh node is built;
            // otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(exprBlock);
            } else {
                composer.useNode();
            }
            // Each set writes only when inserting or when the value differs from the stored one,
            // while init runs only when the node is created.
            Updater.set(composer, policy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set(composer, holder, ComposeNodeSetters.setLocalMap);
            Updater.set(composer, compositeKey, ComposeNodeSetters.setCompositeKeyHash);
            Updater.init(composer, ComposeNodeSetters.initBlock);
            Updater.set(composer, merged, ComposeNodeSetters.setModifier);
            // Children are emitted after the node's setup and before endGroup, so both land inside
            // this box, footer first.
            this.footer.provide(composer, Integer.valueOf(0));
            this.surface.bind(this.content, composer, 6);
            // Passing true closes the node group opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
