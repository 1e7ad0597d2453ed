/*
 * Compose modifier element for a clickable item. create builds an ItemSelectionController from the
 * seven stored settings, and update pushes the same settings into an existing node through
 * updateState. equals and hashCode cover all seven settings, so Compose can compare a new element
 * with the previous one and call update only when something differs.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.Role;
final class PipelineElement extends ModifierNodeElement {
    public final MutableInteractionSource source;
    public final IndicationNodeFactory shape;
    public final boolean flag1;
    public final boolean flag2;
    public final String label;
    public final Role role;
    public final Function0 clickAction;

    public PipelineElement(MutableInteractionSource source, IndicationNodeFactory shape, boolean flag1, boolean flag2, String label, Role role, Function0 clickAction) {
        this.source = source;
        this.shape = shape;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.label = label;
        this.role = role;
        this.clickAction = clickAction;
    }

    @Override
    public final Modifier.Node create() {
        return new ItemSelectionController(source, shape, flag1, flag2, label, role, clickAction);
    }

    @Override
    public final void update(Modifier.Node node) {
        ItemSelectionController controller = (ItemSelectionController) node;
        controller.updateState(source, shape, flag1, flag2, label, role, clickAction);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Exact class comparison keeps a subclass from ever counting as equal to a plain
        // PipelineElement.
        if (other == null || this.getClass() != other.getClass()) return false;
        PipelineElement that = (PipelineElement) other;
        // source, shape, label and role are compared by value, while clickAction is compared by
        // reference. A freshly created lambda therefore counts as a change even when it does the
        // same thing.
        return Intrinsics.areEqual(source, that.source)
                && Intrinsics.areEqual(shape, that.shape)
                && this.flag1 == that.flag1
                && this.flag2 == that.flag2
                && Intrinsics.areEqual(label, that.label)
                && Intrinsics.areEqual(role, that.role)
                && clickAction == that.clickAction;
    }

    @Override
    public final int hashCode() {
        int result = (source != null ? source.hashCode() : 0) * 31;
        // Each field is folded in with the usual multiply-by-31 step, and the two flags go through
        // HashCombiner.
        int combined = HashCombiner.combine(HashCombiner.combine((result + (shape != null ? shape.hashCode() : 0)) * 31, 31, flag1), 31, flag2);
        result = (combined + (label != null ? label.hashCode() : 0)) * 31;
        // role contributes its int value, and a null role contributes 0.
        result = (result + (role != null ? Integer.hashCode(role.value) : 0)) * 31;
        // clickAction is hashed without a null check, so it must not be null.
        return clickAction.hashCode() + result;
    }
}
