/*
 * Single-argument callback whose kind selects one of four handlers for a ViewModelHolder that
 * tracks focus, selection, handle positions and a toolbar. Kind 0 returns a ResourceCleaner for a
 * disposable effect, kind 4 reacts to the container's layout coordinates, kind 5 to focus changes,
 * and kind 6 sets toolbar visibility. Kinds 4 and 5 share the holder's hasFocus state: losing
 * focus clears the selection, and position updates run only while focused with a selection
 * present. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
public final class MapStateCallback implements Function1 {
    public final int kind;
    public final ViewModelHolder owner;

    public MapStateCallback(ViewModelHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Offset position = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        ViewModelHolder owner = this.owner;
        // Each kind is a separate callback bound to the same selection controller.
        switch (kind) {
            case 0: {
                DisposableEffectScope callback = (DisposableEffectScope) o;
                // The effect scope is not used; the returned cleaner is built from 29 and the
                // holder.
                return new ResourceCleaner(29, owner);
            }
            case 4: {
                LayoutCoordinates source = (LayoutCoordinates) o;
                // The coordinates are stored on every call, even when the update below is skipped.
                owner.containerCoordinates = source;
                if ((Boolean) owner.hasFocus.getValue() && owner.getSelection() != null) {
                    // A null source leaves result null, so a previously stored position is cleared
                    // and the handles and toolbar are refreshed.
                    if (source != null) {
                        long localTime = LayoutCoordinatesKt.positionInWindow(source);
                        position = Geometry2.box(localTime);
                        result = position;
                    }
                    // Handles and toolbar are recomputed only when the window position differs
                    // from the stored one.
                    if (!Intrinsics.areEqual(owner.previousPosition, result)) {
                        owner.previousPosition = position;
                        owner.updateHandleOffsets();
                        owner.updateToolbar();
                    }
                }
                return unit;
            }
            case 5: {
                MutableState flag = owner.hasFocus;
                FocusState state = (FocusState) o;
                // The selection is cleared only on a change from focused to unfocused, which is
                // checked before hasFocus is overwritten below.
                if (!state.isFocused() && (Boolean) flag.getValue()) {
                    owner.clearSelection();
                }
                flag.setValue(state.isFocused());
                return unit;
            }
            case 6:
                owner.setToolbarVisible((Boolean) o);
                return unit;
            default:
                // Kinds 1 to 3 and any above 6 have no handler.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
