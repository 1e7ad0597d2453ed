/*
 * Text modifier node that owns one TextDelegate, attaches it, and forwards measure, all four
 * intrinsic sizes and onAttach to it. Its own work is in onEvent: it records new layout
 * coordinates in the selection controller's state and then tells the controller's editor.
 * Construction requires a non-null SelectionController, which is also handed to the delegate.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * Static text modifier that also reports layout changes to a selection controller; a non-null
 * controller is required.
 */
public final class SelectionCapableStaticTextModifier extends BaseModifier implements LayoutModifier, DrawModifierNode, ActionListener {
    /**
     * Not final, so onEvent reads it into a local and checks it for null on each call.
     */
    public SelectionController selectionController;
    public final TextDelegate delegate;

    public SelectionCapableStaticTextModifier(AnnotatedString annotatedText, TextStyle textStyleSpec, FontResolver fontResolver, Function1 transform, int i, boolean z, int i2, List list, Function1 transform2, SelectionController selectionController, ColorProvider colorProvider) {
        this.selectionController = selectionController;
        // The controller goes both into this field and into the delegate, and the last argument is
        // passed as null.
        TextDelegate textDelegate = new TextDelegate(annotatedText, textStyleSpec, fontResolver, transform, i, z, i2, list, transform2, selectionController, colorProvider, null);
        // Attaching happens before the null check, so the delegate is already attached when
        // construction then fails.
        attachDelegate(textDelegate);
        this.delegate = textDelegate;
        // A null controller logs a warning and fails construction.
        if (this.selectionController == null) {
            Logs.warn("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
            VariantDelegate.throwUnsupportedOperation();
            // Never reached; the call above always throws.
            throw null;
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope imageLoaderFactory, Measurable measurable, long j) {
        // Constraints j are passed through unchanged, so the text layout alone decides the size.
        return this.delegate.measure(imageLoaderFactory, measurable, j);
    }

    @Override
    public final void onEvent(NodeCoordinator colorFilter2) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Layout coordinates are stored in the selection state and the editor is unfocused
            // before the callback gets the offset.
            selectionController.selectionState = ActiveStore.update(selectionController.selectionState, colorFilter2, null, 2);
            Editor editor = selectionController.editor;
            long j = selectionController.offset;
            // Cleared before the callback runs, so the callback sees an unfocused editor.
            editor.isFocused = false;
            MapStateCallback mapStateCallback = editor.callback;
            // The callback is optional; without it only the state update and the focus change
            // happen.
            if (mapStateCallback != null) {
                mapStateCallback.invoke(j);
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Redraws are driven by the delegate, not by automatic invalidation.
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, Measurable measurable, int i) {
        // The height argument i goes unchanged to the delegate, and the other three intrinsic
        // methods forward the same way.
        return this.delegate.minIntrinsicWidth($this$minIntrinsicWidth, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, Measurable measurable, int i) {
        return this.delegate.maxIntrinsicWidth($this$maxIntrinsicWidth, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, Measurable measurable, int i) {
        return this.delegate.minIntrinsicHeight($this$minIntrinsicHeight, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, Measurable measurable, int i) {
        return this.delegate.maxIntrinsicHeight($this$maxIntrinsicHeight, measurable, i);
    }

    @Override
    public final void onAttach(Closeable2 coordinator) {
        // Only the delegate reacts to attach; this node keeps no attach state of its own.
        this.delegate.onAttach(coordinator);
    }
}
