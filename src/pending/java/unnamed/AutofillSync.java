/*
 * Tracks the registered autofill entries and, for a semantics owner, compares its previous and
 * current semantics configuration on four properties: input text, toggle state, a value holder and
 * a flag key. For text, toggle and holder, a property that appears or disappears becomes a
 * visibility notice on the platform session, while a change between two present values becomes a
 * value notice on the Android AutofillManager. For text and toggle, that value notice also depends
 * on the current content data type. The flag is handled differently: a change in its presence
 * calls the entry's handler. The same owner id and configurations are checked once per pending
 * entry, so each entry gets the same set of notices.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableObjectList;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.PlatformAutofillManager;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.EmptySemanticsModifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillSync {
    public final LayoutNode owner;
    public final EmptySemanticsModifier view;
    public final IntObjectMap hints;
    /**
     * Entries visited by syncAutofillValues; each one supplies the platform session, the autofill
     * target and the filled or unfilled handler.
     */
    public final MutableObjectList pendingValues;

    /**
     * Each request gets a fresh, empty view structure.
     */
    public final SemanticsNode createRequest() {
        SemanticsConfiguration viewStructure = new SemanticsConfiguration();
        return new SemanticsNode(this.view, false, this.owner, viewStructure);
    }

    /**
     * For every pending entry, compares the previous and current snapshot of the owner and reports
     * only what changed to the platform autofill manager.
     */
    public final void syncAutofillValues(SemanticsInfo currentOwner, SemanticsConfiguration prevViewStructure) {
        // The backing array and size are read directly, so only the first count slots are visited;
        // count is taken once, so entries added during the loop are skipped in this pass.
        MutableObjectList pendingValues = this.pendingValues;
        Object[] array = pendingValues.content;
        int count = pendingValues._size;
        for (int i = 0; i < count; i++) {
            AndroidAutofillManager entry = (AndroidAutofillManager) array[i];
            PlatformAutofillManager session = entry.getPlatformAutofillManager();
            // Value changes go straight to the platform AutofillManager held by the session, while
            // visibility changes go through the session wrapper itself.
            AutofillManager manager = (AutofillManager) session.manager;
            AutofillTarget target = entry.target;
            // A null configuration here, or a null previous one, makes every property count as
            // absent on that side, so a property present on the other side is reported as
            // appearing or disappearing.
            SemanticsConfiguration newViewStructure = currentOwner.getSemanticsConfiguration();

            // The id comes from the owner, not the entry, so every notice in this iteration is
            // tied to the same semantics node.
            int id = currentOwner.getSemanticsId();
            String prevText = null;
            if (prevViewStructure != null) {
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getInputText();
                Object textObj = prevViewStructure.properties.get(key);
                AnnotatedString annText = (AnnotatedString) textObj;
                if (annText != null) {
                    prevText = annText.getText();
                }
            }
            String newText = null;
            if (newViewStructure != null) {
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getInputText();
                Object textObj = newViewStructure.properties.get(key);
                AnnotatedString annText = (AnnotatedString) textObj;
                if (annText != null) {
                    newText = annText.getText();
                }
            }
            // Reference comparison: equal text in distinct strings still reaches the type check
            // and is reported again.
            if (prevText != newText) {
                // A property appearing or disappearing is reported as entering or leaving instead
                // of as a value change.
                if (prevText == null) {
                    session.notifyViewVisibilityChanged(target, id, true);
                } else if (newText == null) {
                    session.notifyViewVisibilityChanged(target, id, false);
                } else if (Intrinsics.areEqual((ContentDataType) SemanticsConfigurationKt.getOrNull(newViewStructure, SemanticsProperties.INSTANCE.getContentDataType()), ContentDataType.Companion.getText())) {
                    // Cap the reported text at 5000 chars without splitting a surrogate pair
                    if (newText.length() >= 5000) {
                        // Char 4999 is the last one kept by a 5000-char cut, so if it starts a
                        // surrogate pair the cut would leave half of a character behind.
                        char c = newText.charAt(4999);
                        String truncated;
                        // Example: a 6000-char string whose chars 4999 and 5000 form a surrogate
                        // pair is cut to 4999 so the pair stays whole; otherwise cut to 5000.
                        if (Character.isHighSurrogate(c) && Character.isLowSurrogate(newText.charAt(5000))) {
                            truncated = StringsKt.take(newText, 4999);
                        } else {
                            truncated = StringsKt.take(newText, 5000);
                        }
                        newText = truncated;
                    }
                    // Sent even if the cut made the text equal to what was sent earlier, because
                    // the check above compares the full strings.
                    AutofillValue value = AutofillValue.forText(newText);
                    manager.notifyValueChanged(target, id, value);
                }
            }
            ToggleableState prevToggle = null;
            if (prevViewStructure != null) {
                SemanticsPropertyKey key2 = SemanticsProperties.INSTANCE.getToggleableState();
                Object obj2 = prevViewStructure.properties.get(key2);
                prevToggle = (ToggleableState) obj2;
            }
            ToggleableState newToggle = null;
            if (newViewStructure != null) {
                SemanticsPropertyKey key2 = SemanticsProperties.INSTANCE.getToggleableState();
                Object obj2 = newViewStructure.properties.get(key2);
                newToggle = (ToggleableState) obj2;
            }
            // ToggleableState is an enum, so comparing references here is the same as comparing
            // values.
            if (prevToggle != newToggle) {
                if (prevToggle == null) {
                    session.notifyViewVisibilityChanged(target, id, true);
                } else if (newToggle == null) {
                    session.notifyViewVisibilityChanged(target, id, false);
                } else {
                    // As with text, a change between two present states is reported only when the
                    // current content type is toggle.
                    ContentDataType type = (ContentDataType) SemanticsConfigurationKt.getOrNull(newViewStructure, SemanticsProperties.INSTANCE.getContentDataType());
                    if (Intrinsics.areEqual(type, ContentDataType.Companion.getToggle())) {
                        // This mapping depends on the declaration order of ToggleableState, so
                        // reordering its constants would change which state reports checked.
                        int ordinal = newToggle.ordinal();
                        Boolean checked;
                        // Ordinal 0 maps to checked, 1 to unchecked; any other state sends
                        // nothing.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                checked = null;
                            } else {
                                checked = Boolean.FALSE;
                            }
                        } else {
                            checked = Boolean.TRUE;
                        }
                        if (checked != null) {
                            AutofillValue value = AutofillValue.forToggle(checked.booleanValue());
                            manager.notifyValueChanged(target, id, value);
                        }
                    }
                }
            }
            AutofillValueHolder prevHolder = null;
            if (prevViewStructure != null) {
                SemanticsPropertyKey key3 = PropertyKeysKt.VALUE_HOLDER;
                Object obj3 = prevViewStructure.properties.get(key3);
                prevHolder = (AutofillValueHolder) obj3;
            }
            AutofillValueHolder newHolder = null;
            if (newViewStructure != null) {
                SemanticsPropertyKey key3 = PropertyKeysKt.VALUE_HOLDER;
                Object obj3 = newViewStructure.properties.get(key3);
                newHolder = (AutofillValueHolder) obj3;
            }
            // Holders use equality rather than identity, so an equal new holder sends nothing.
            if (!Intrinsics.areEqual(prevHolder, newHolder)) {
                if (prevHolder == null) {
                    session.notifyViewVisibilityChanged(target, id, true);
                } else if (newHolder == null) {
                    session.notifyViewVisibilityChanged(target, id, false);
                } else {
                    // Unlike text and toggle, the holder's value is passed on as it is, with no
                    // check of the content data type.
                    AutofillValue av = newHolder.value;
                    manager.notifyValueChanged(target, id, av);
                }
            }
            // The flag is judged by whether its key is present, not by its value, so a key whose
            // value changes while it stays present fires nothing.
            boolean prevExists = prevViewStructure != null && prevViewStructure.properties.contains(PropertyKeysKt.FLAG);
            boolean newExists = newViewStructure != null && newViewStructure.properties.contains(PropertyKeysKt.FLAG);
            // Only a change in the flag's presence fires onFilled or onUnfilled.
            if (prevExists != newExists) {
                AutofillHandler handler = entry.handler;
                if (newExists) {
                    handler.onFilled(id);
                } else {
                    handler.onUnfilled(id);
                }
            }
        }
    }

    /**
     * The hints map and the owner and view are stored as given; pendingValues starts empty and is
     * filled elsewhere, before syncAutofillValues has anything to report.
     */
    public AutofillSync(LayoutNode owner, EmptySemanticsModifier view, IntObjectMap hints) {
        this.owner = owner;
        this.view = view;
        this.hints = hints;
        // Pending entries start with room for two.
        this.pendingValues = new MutableObjectList(2);
    }
}
