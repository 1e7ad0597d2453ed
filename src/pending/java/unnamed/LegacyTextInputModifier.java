/*
 * Modifier element that builds a LegacyAdaptingPlatformTextInputModifierNode from a service
 * adapter, a text field state and a selection manager. Compose compares elements with equals, and
 * when they differ it calls update on the existing node instead of creating one. update moves an
 * attached node from its old adapter to the new one, expecting the new adapter to hold no other
 * node.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
final class LegacyTextInputModifier extends ModifierNodeElement {
    public final LegacyPlatformTextInputServiceAdapter serviceAdapter;
    public final LegacyTextFieldState legacyTextFieldState;
    public final TextFieldSelectionManager textFieldSelectionManager;

    public LegacyTextInputModifier(LegacyPlatformTextInputServiceAdapter serviceAdapter, LegacyTextFieldState legacyTextFieldState, TextFieldSelectionManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object obj) {
        LegacyTextInputModifier legacyAdaptingPlatformTextInputModifier;
        if (this == obj) {
            return true;
        }
        // The adapter is compared with equals, but the state and the selection manager by
        // identity, so a new state instance counts as a change.
        if ((obj instanceof LegacyTextInputModifier) && Intrinsics.areEqual(this.serviceAdapter, (legacyAdaptingPlatformTextInputModifier = (LegacyTextInputModifier) obj).serviceAdapter) && this.legacyTextFieldState == legacyAdaptingPlatformTextInputModifier.legacyTextFieldState && this.textFieldSelectionManager == legacyAdaptingPlatformTextInputModifier.textFieldSelectionManager) {
            return true;
        }
        return false;
    }

    @Override
    public final Modifier.Node create() {
        return new LegacyAdaptingPlatformTextInputModifierNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override
    public final void update(Modifier.Node node) {
        LegacyAdaptingPlatformTextInputModifierNode textInputModifierNode = (LegacyAdaptingPlatformTextInputModifierNode) node;
        // Input is stopped and the node unregistered while the node still points at its old
        // adapter; after the assignment below, that adapter is no longer reachable from the node.
        if (textInputModifierNode.attached) {
            textInputModifierNode.serviceAdapter.stopInput();
            textInputModifierNode.serviceAdapter.unregisterNode(textInputModifierNode);
        }
        LegacyPlatformTextInputServiceAdapter serviceAdapter = this.serviceAdapter;
        textInputModifierNode.serviceAdapter = serviceAdapter;
        // Only an attached node registers with the new adapter; a detached node just takes the new
        // field values.
        if (textInputModifierNode.attached) {
            // InternalChecks.reportError is called if the new adapter already holds a node, before
            // this node takes that slot.
            if (serviceAdapter.textInputModifierNode != null) {
                InternalChecks.reportError("Expected textInputModifierNode to be null");
            }
            serviceAdapter.textInputModifierNode = textInputModifierNode;
        }
        textInputModifierNode.legacyTextFieldState = this.legacyTextFieldState;
        textInputModifierNode.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (adapter*31 + state)*31 + manager, over the same three fields
        // equals checks.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
