/*
 * Zero-argument supplier whose kind selects one of three computations for its owner. Kinds 0 and 1
 * compute a value through the owner's slot table under a named key and slot and return what
 * SlotWriter stored in a result holder. Any other kind computes a rectangle from the dispatcher's
 * current source. Kind 1 uses such a bounds supplier as its builder, so the positioner slot is
 * filled from that computation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
public final class LazyResultSupplier implements Function0 {
    public final int kind;
    public final ActionModeHolder owner;
    public final RenderContext source;

    public LazyResultSupplier(ActionModeHolder videoEditorViewModel, RenderContext renderContext, int kind) {
        this.kind = kind;
        this.owner = videoEditorViewModel;
        this.source = renderContext;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SlotKey builder = this.owner.dataBuilderSlot;
                SwitchCallable builderLambda = new SwitchCallable(1, this.source);
                // SlotWriter receives resultSlot; if the slot is still null after compute, an
                // UninitializedPropertyAccessException naming result is thrown.
                Ref.ObjectRef resultSlot = new Ref.ObjectRef();
                this.owner.slotTable.compute("dataBuilder", builder, new SlotWriter(3, resultSlot, builderLambda));
                LayoutData item = null;
                if (resultSlot.element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    // throwUninitializedPropertyAccessException always throws, so this line is
                    // never reached.
                    throw null;
                }
                item = (LayoutData) resultSlot.element;
                return item;
            }
            case 1: {
                SlotKey builder = this.owner.positionerSlot;
                // The positioner is built by a bounds supplier over the same owner and render
                // context.
                LazyResultSupplier builderLambda = new LazyResultSupplier(this.owner, this.source, 2);
                Ref.ObjectRef resultSlot = new Ref.ObjectRef();
                this.owner.slotTable.compute("positioner", builder, new SlotWriter(3, resultSlot, builderLambda));
                Rect item = null;
                if (resultSlot.element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                item = (Rect) resultSlot.element;
                return item;
            }
            default:
                {
                    ItemSelectionDispatcher provider = this.owner.dispatcher;
                    ChannelSource videoSource = (ChannelSource) provider.get();
                    // A source that has not ended counts as no source, which yields Rect.Zero.
                    if (!videoSource.isEnded()) {
                        videoSource = null;
                    }
                    // Otherwise the source's bounds are shifted by the offset that skipSamples(0L)
                    // returns.
                    return videoSource != null
                            ? this.source.boundsOf(videoSource).offsetBy(videoSource.skipSamples(0L))
                            : Rect.Companion.getZero();
                }
        }
    }
}
