package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillSync {
    public final AutofillOwner owner;
    public final NoOpEventListener view;
    public final AutofillHints hints;
    public final MenuBuilder pendingValues;

    /**
     * Each request gets a fresh, empty view structure.
     */
    public final AutofillRequest createRequest() {
        ViewStructure viewStructure = new ViewStructure();
        return new AutofillRequest(this.view, false, this.owner, viewStructure);
    }

    /**
     * For every pending entry, compares the previous and current snapshot of the owner and reports
     * only what changed to the platform autofill manager.
     */
    public final void syncAutofillValues(AutofillOwner currentOwner, ViewStructure prevViewStructure) {
        MenuBuilder pendingValues = this.pendingValues;
        Object[] array = pendingValues.entries;
        int count = pendingValues.count;
        for (int i = 0; i < count; i++) {
            AutofillEntry entry = (AutofillEntry) array[i];
            AutofillSession session = entry.session;
            AutofillManager manager = (AutofillManager) session.manager;
            AutofillTarget target = entry.target;
            ViewStructure newViewStructure = currentOwner.snapshot();

            int id = currentOwner.id;
            String prevText = null;
            if (prevViewStructure != null) {
                PropertyKey key = PropertyKeysKt.TEXT;
                Object textObj = prevViewStructure.properties.get(key);
                AnnotatedString annText = (AnnotatedString) textObj;
                if (annText != null) {
                    prevText = annText.getText();
                }
            }
            String newText = null;
            if (newViewStructure != null) {
                PropertyKey key = PropertyKeysKt.TEXT;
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
                    session.notifyEntry(target, id, true);
                } else if (newText == null) {
                    session.notifyEntry(target, id, false);
                } else if (Intrinsics.areEqual((PropertyType) ImageSizes.get(newViewStructure, PropertyKeysKt.TYPE), SpacingTokens.TEXT_TYPE)) {
                    // Cap the reported text at 5000 chars without splitting a surrogate pair
                    if (newText.length() >= 5000) {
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
                    AutofillValue value = AutofillValue.forText(newText);
                    manager.notifyValueChanged(target, id, value);
                }
            }
            ToggleState prevToggle = null;
            if (prevViewStructure != null) {
                PropertyKey key2 = PropertyKeysKt.TOGGLE;
                Object obj2 = prevViewStructure.properties.get(key2);
                prevToggle = (ToggleState) obj2;
            }
            ToggleState newToggle = null;
            if (newViewStructure != null) {
                PropertyKey key2 = PropertyKeysKt.TOGGLE;
                Object obj2 = newViewStructure.properties.get(key2);
                newToggle = (ToggleState) obj2;
            }
            if (prevToggle != newToggle) {
                if (prevToggle == null) {
                    session.notifyEntry(target, id, true);
                } else if (newToggle == null) {
                    session.notifyEntry(target, id, false);
                } else {
                    PropertyType type = (PropertyType) ImageSizes.get(newViewStructure, PropertyKeysKt.TYPE);
                    if (Intrinsics.areEqual(type, SpacingTokens.TOGGLE_TYPE)) {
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
                PropertyKey key3 = PropertyKeysKt.VALUE_HOLDER;
                Object obj3 = prevViewStructure.properties.get(key3);
                prevHolder = (AutofillValueHolder) obj3;
            }
            AutofillValueHolder newHolder = null;
            if (newViewStructure != null) {
                PropertyKey key3 = PropertyKeysKt.VALUE_HOLDER;
                Object obj3 = newViewStructure.properties.get(key3);
                newHolder = (AutofillValueHolder) obj3;
            }
            // Holders use equality rather than identity, so an equal new holder sends nothing.
            if (!Intrinsics.areEqual(prevHolder, newHolder)) {
                if (prevHolder == null) {
                    session.notifyEntry(target, id, true);
                } else if (newHolder == null) {
                    session.notifyEntry(target, id, false);
                } else {
                    AutofillValue av = newHolder.value;
                    manager.notifyValueChanged(target, id, av);
                }
            }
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

    public AutofillSync(AutofillOwner owner, NoOpEventListener view, PlatformAutofillHints hints) {
        this.owner = owner;
        this.view = view;
        this.hints = hints;
        // Pending entries start with room for two.
        this.pendingValues = new MenuBuilder(2);
    }
}
