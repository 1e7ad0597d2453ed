/*
 * Modifier element that creates and updates a MagnifierNode from two callbacks and a
 * WatermarkHelper. create builds a fresh node. update writes the element's values into an existing
 * node, recreates the magnifier when one exists and the style, view or density changed, and then
 * always calls updateMagnifier. equals is identity only, so any new element instance differs from
 * the previous one. hashCode only needs to stay stable for a given instance, which holds because
 * it reads only final fields.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.Density;

import android.view.View;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class StateDrivenElement extends ModifierNodeElement {
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final WatermarkHelper stateHolder;

    public StateDrivenElement(Function1 primaryCallback, Function1 secondaryCallback, WatermarkHelper stateHolder) {
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    @Override
    public final Modifier.Node create() {
        return new MagnifierNode(primaryCallback, secondaryCallback, stateHolder);
    }

    @Override
    public final void update(Modifier.Node node) {
        final MagnifierNode n = (MagnifierNode) node;

        // The old style, view and density are captured before the node is overwritten, so the
        // change check compares old values against new ones.
        final WatermarkHelper previousStyle = n.style;
        final View previousView = n.view;
        final Density installRequest = n.density;

        n.centerProvider = this.primaryCallback;
        n.sizeListener = this.secondaryCallback;
        final WatermarkHelper style = n.style = this.stateHolder;
        // The view and density are read from the node after the new values are assigned, so the
        // comparison reflects its current attachment.
        final View view2 = ApiHelper.getView(n);
        final Density resolve = DelegatableNodeKt.requireDensity(n);

        // A node with no magnifier yet skips recreation and goes straight to updateMagnifier.
        if (n.magnifier != null) {
            final SemanticsPropertyKey property = MagnifierDefaults.PROPERTY;
            if (Float.isNaN(Float.NaN)) {
                Float.isNaN(Float.NaN);
            }

            // Recreate the magnifier when the style, view or density changed.
            if (!Intrinsics.areEqual(Float.valueOf(Float.NaN), Float.valueOf(Float.NaN)) || !Intrinsics.areEqual(Float.valueOf(Float.NaN), Float.valueOf(Float.NaN)) ||
                    !style.equals(previousStyle) || !view2.equals(
                    previousView) || !Intrinsics.areEqual(resolve, installRequest)) {
                n.createMagnifier();
            }
        }

        // Runs on every update, whether or not the magnifier was recreated.
        n.updateMagnifier();
    }

    @Override
    public final int hashCode() {
        // Mixes the primary callback hash (times 961) with fixed float, long and boolean
        // constants, each step using multiplier 31.
        final int n = HashCombiner.hashBoolean(
                TextUtils2.hashFloat(Float.NaN,
                        TextUtils2.hashFloat(Float.NaN,
                                TextUtils2.hashLong(
                                        HashCombiner.hashBoolean(
                                                TextUtils2.hashFloat(Float.NaN, this.primaryCallback.hashCode() * 961, 31),
                                                31, true),
                                        31, 9205357640488583168L),
                                31),
                        31),
                31, true);
        // The secondary callback and the state holder are added last, so replacing either one
        // changes the hash.
        final int n2 = (this.secondaryCallback.hashCode() + n) * 31;
        final WatermarkHelper stateHolder = this.stateHolder;

        return stateHolder.hashCode() + n2;
    }
}
