/*
 * Captures thirteen values at construction and, on each invocation, passes them unchanged to
 * AudioMuxer.render together with the supplied composer. It returns nothing from that call. The
 * fields are final, so every invocation renders with the same captured inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Adapts a two-argument call into AudioMuxer.render with the captured arguments; the second
 * argument is unboxed only, so a non-Integer fails.
 */
public final class ProcessorStep implements Function2 {
    public final EditorController controller;
    public final ViewModifier modifier;
    public final SlotSpec spec;
    public final PurchaseStore store;
    public final int index;
    public final ScrollPosition scroll;
    public final ResizeAnimation resize;
    public final boolean enabled;
    public final Function1 transform;
    public final FrameTimer timer;
    /**
     * store and secondaryStore have the same type, so swapping them at the constructor call would
     * still compile; render receives them in separate argument positions.
     */
    public final PurchaseStore secondaryStore;
    public final SlotRegistry registry;
    public final ComposableLambda content;

    /**
     * changed is accepted but never stored.
     */
    public ProcessorStep(EditorController controller, ViewModifier modifier, SlotSpec spec, PurchaseStore store, int index, ScrollPosition scroll, ResizeAnimation resize, boolean enabled, Function1 transform, FrameTimer timer, PurchaseStore secondaryStore, SlotRegistry registry, ComposableLambda content, int changed) {
        // Each argument is stored as is, so later changes to the objects passed in are seen by
        // render.
        this.controller = controller;
        this.modifier = modifier;
        this.spec = spec;
        this.store = store;
        this.index = index;
        this.scroll = scroll;
        this.resize = resize;
        this.enabled = enabled;
        this.transform = transform;
        this.timer = timer;
        this.secondaryStore = secondaryStore;
        this.registry = registry;
        this.content = content;
    }

    @Override // unnamed.PairFunction
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a SlotComposer throws ClassCastException here, before
        // render runs.
        SlotComposer composer = (SlotComposer) obj;
        ((Integer) obj2).intValue();
        // The change bits are computed from a fixed constant rather than from the second argument.
        AudioMuxer.render(this.controller, this.modifier, this.spec, this.store, this.index, this.scroll, this.resize, this.enabled, this.transform, this.timer, this.secondaryStore, this.registry, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
        // Always returns Unit.INSTANCE, whatever render did.
        return Unit.INSTANCE;
    }
}
