/*
 * Packages a text field's semantics settings into a modifier element whose values are copied onto
 * a CoreTextFieldNode. create builds a fresh node from the fields and hooks the manager's
 * onChangeListener to that node. update writes new values onto an existing node, invalidates its
 * semantics under the conditions checked there, and re-hooks the listener only for a different
 * manager instance. equals and hashCode let Compose compare a new element with the previous one,
 * so update is only needed when they differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.Modifier;
/**
 * Modifier element that carries the text field settings into a CoreTextFieldNode and keeps that
 * node in step.
 */
public final class CoreTextFieldSemanticsModifier extends ModifierNodeElement {
    public final TransformedText transformedText;
    public final EditEntry value;
    public final LayoutContext state;
    public final boolean enabled;
    public final boolean isPassword;
    public final OffsetMapping offsetMapping;
    public final MediaItem manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    /**
     * Arguments are stored as given. hashCode calls hashCode on every object field, and equals
     * calls equals on transformedText and value, so those references are expected to be non-null.
     */
    public CoreTextFieldSemanticsModifier(TransformedText transformedText, EditEntry value, LayoutContext state, boolean enabled, boolean isPassword, OffsetMapping offsetMapping, MediaItem manager, ImeOptions imeOptions, FocusRequester focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoreTextFieldSemanticsModifier) {
                CoreTextFieldSemanticsModifier other = (CoreTextFieldSemanticsModifier) o;
                // The checks are nested so the first mismatch drops through to the shared return
                // false below; a fully equal element reaches return true.
                if (this.transformedText.equals(other.transformedText) && this.value.equals(other.value)) {
                    // state and manager are compared by identity, while the other fields use
                    // equals.
                    if (this.state != other.state) {
                        return false;
                    }
                    if (this.enabled == other.enabled && this.isPassword == other.isPassword && Intrinsics.areEqual(this.offsetMapping, other.offsetMapping)) {
                        if (this.manager != other.manager) {
                            return false;
                        }
                        if (Intrinsics.areEqual(this.imeOptions, other.imeOptions) && Intrinsics.areEqual(this.focusRequester, other.focusRequester)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        CoreTextFieldNode node = new CoreTextFieldNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.enabled = this.enabled;
        node.isPassword = this.isPassword;
        node.offsetMapping = this.offsetMapping;
        // Kept in a local so the very instance stored on the node is the one that receives the
        // listener.
        MediaItem mediaItem = this.manager;
        node.manager = mediaItem;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // The manager notifies this node through the listener; a new manager gets a new listener
        // in update.
        mediaItem.onChangeListener = new CoreTextFieldCallback(node, 4);
        return node;
    }

    @Override
    public final void update(Modifier.Node callback) {
        CoreTextFieldNode node = (CoreTextFieldNode) callback;
        // Old values are saved before they are overwritten so the checks below can compare old
        // with new.
        boolean oldEnabled = node.enabled;
        boolean oldIsPassword = node.isPassword;
        ImeOptions oldImeOptions = node.imeOptions;
        MediaItem oldManager = node.manager;
        node.transformedText = this.transformedText;
        EditEntry newValue = node.value = this.value;
        node.state = this.state;
        boolean newEnabled = this.enabled;
        node.enabled = newEnabled;
        node.offsetMapping = this.offsetMapping;
        MediaItem newManager = this.manager;
        node.manager = newManager;
        ImeOptions newImeOptions = node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // semantics are rebuilt when a relevant flag changed or the selection is not collapsed
        if (newEnabled != oldEnabled || newEnabled != oldEnabled || !Intrinsics.areEqual(newImeOptions, oldImeOptions) || this.isPassword != oldIsPassword || !TextDirection.isCollapsed(newValue.selection)) {
            MetadataWriter.invalidateSemantics(node);
        }
        // The listener is replaced only when the manager instance itself changed.
        if (newManager != oldManager) {
            newManager.onChangeListener = new CoreTextFieldCallback(node, 0);
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order, multiplying by 31 between steps, with int overflow
        // wrapping. For example, hashes of 1 for transformedText and 2 for value give h0 = 31 and
        // h1 = (2 + 31) * 31 = 1023.
        int h0 = this.transformedText.hashCode() * 31;
        int h1 = (this.value.hashCode() + h0) * 31;
        // The constant false is mixed in where a readOnly flag would sit, matching toString.
        int h = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.state.hashCode() + h1) * 31, 31, false), 31, this.enabled), 31, this.isPassword);
        int h2 = (this.offsetMapping.hashCode() + h) * 31;
        int h3 = (this.manager.hashCode() + h2) * 31;
        int h4 = (this.imeOptions.hashCode() + h3) * 31;
        return this.focusRequester.hashCode() + h4;
    }

    @Override
    public final String toString() {
        // Fields appear in the same order used by hashCode, and readOnly is always printed as
        // false.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }
}
