/*
 * Composes one of five pieces of UI, chosen by caseIndex, and every case reads the same
 * MergeScreenState and TagEditor. Case 0 hands both straight to UiHelpers.ShareContent. Cases 1 to
 * 3 open one row node and fill it with chips, and any other index emits a single chip with no row
 * around it. Each chip callback lives in a composer remember slot and is rebuilt only on first
 * composition or when its inputs change. Every chip and the toggle receive !state.isPrimary as
 * their flag.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
public final class ShareActionContent implements Function2 {
    /**
     * Picks the branch in invoke. 0, 1, 2 and 3 have their own cases, and every other value,
     * negatives included, falls to the default chip.
     */
    public final int caseIndex;
    /**
     * Provides isPrimary and settings.mergeShowDate, and is passed to composer.changed to decide
     * when the TagWriter callbacks are rebuilt.
     */
    public final MergeScreenState state;
    /**
     * Every callback object is built from this. Its errors field feeds the toggle callback.
     */
    public final TagEditor callbacks;

    /**
     * Stores caseIndex 0 whatever the third argument holds, so instances built here always take
     * the ShareContent branch. The four-argument constructor at the end keeps the given index.
     */
    public ShareActionContent(MergeScreenState state, TagEditor callbacks, int caseIndex) {
        this.caseIndex = 0;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int caseIndex = this.caseIndex;
        Modifier modifier = Modifier.Companion;
        // Composer's Empty value marks a remember slot that holds nothing yet. Comparing against
        // it detects the first composition of each slot.
        Object sentinel = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        TagEditor callbacks = this.callbacks;
        MergeScreenState state = this.state;
        // caseIndex picks which group of actions is rendered
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // flagsObj is checked only by the cast and getClass above, which throw for a
                    // non-Integer or a null. The changed value passed on comes from
                    // updateChangedFlags(9), not from the incoming flags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    UiHelpers.ShareContent(state, callbacks, composer, changed);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Same skip test as the other cases: with flags 2 the composer may skip, and
                    // the else branch keeps the previous row.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The row centers its children vertically, with 8 as its arrangement
                        // value.
                        MeasurePolicy style = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), Alignment.Companion.getCenterVertically(), composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 key = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, composer, style);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setDensity, composer, composerState);
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKey, composer, keyHash);
                        Function1 applyNode = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, applyNode);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, modifier1);
                        LiquidMergeSettings settings = state.settings;
                        boolean isPrimary = state.isPrimary;
                        // showDate and showDate2 both read mergeShowDate. The first decides
                        // whether the custom chip appears, and the second is the toggle's value.
                        boolean showDate = settings.mergeShowDate;
                        boolean showDate2 = settings.mergeShowDate;
                        // The custom chip exists only while mergeShowDate is false. The true
                        // branch records an empty group under a different key, so the slots stay
                        // aligned when the setting flips.
                        if (!showDate) {
                            composer.startReplaceGroup(359792056);
                            boolean notPrimary = !isPrimary;
                            // Using | rather than || makes both changed calls run on every pass.
                            // Each changed call reads its own slot, so short-circuiting would skip
                            // one and shift the slots that follow.
                            boolean changedState = composer.changed(callbacks) | composer.changed(state);
                            Object value = composer.rememberedValue();
                            // The TagWriter is rebuilt when callbacks or state changed, or when
                            // the slot is still empty. Otherwise the same instance is reused, so
                            // filterChip sees a stable callback.
                            if (changedState || value == sentinel) {
                                value = new TagWriter(callbacks, state, 8);
                                composer.updateRememberedValue(value);
                            }
                            MediaExportKt.filterChip("\u81ea\u5b9a\u4e49", notPrimary, (Function0) value, composer, 6, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(359934284);
                            composer.endReplaceGroup();
                        }
                        boolean notPrimary2 = !isPrimary;
                        Role clickOptions = RoleValue.box(2);
                        boolean changedCallbacks = composer.changed(callbacks);
                        Object value2 = composer.rememberedValue();
                        if (changedCallbacks || value2 == sentinel) {
                            // Built from callbacks.errors and 9. Only a change in callbacks, or an
                            // empty slot, replaces it.
                            value2 = new SettingsToggleCallback(callbacks.errors, 9);
                            composer.updateRememberedValue(value2);
                        }
                        // mergeShowDate is passed as the value and !isPrimary as the next flag,
                        // together with role box(2) and the remembered callback.
                        Modifier modifier2 = UiFactories.toggleable(modifier, showDate2, notPrimary2, clickOptions, (Function1) value2);
                        MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setDensity, composer, composerState1);
                        Updater.setCompositeKeyHash(keyHash1, composer, setKey, composer, applyNode);
                        Updater.set(setModifier, composer, modifier3);
                        // ToggleContent.Render draws inside the toggleable box using the same
                        // mergeShowDate value.
                        ToggleContent.Render(showDate2, composer, 0);
                        // The first endNode closes the toggle box and the second closes the row.
                        // Their order must mirror the startNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Cases 2 and 3 use a top-aligned row with 6 as the arrangement value and
                        // the plain modifier.
                        MeasurePolicy style = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 key = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, style);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composerState);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
                        boolean notShown = !state.isPrimary;
                        // CallbackAction captures only callbacks, so only callbacks is checked.
                        // The TagWriter below also captures state, so both are checked for it.
                        boolean changedCallbacks = composer.changed(callbacks);
                        Object value = composer.rememberedValue();
                        if (changedCallbacks || value == sentinel) {
                            // 18 and 19 tell apart two actions built from the same callbacks. Each
                            // chip keeps its own instance because the remember calls run in a
                            // fixed order.
                            value = new CallbackAction(callbacks, 18);
                            composer.updateRememberedValue(value);
                        }
                        MediaExportKt.filterChip("\u7c98\u8d34", notShown, (Function0) value, composer, 6, 0);
                        boolean changedCallbacks2 = composer.changed(callbacks);
                        Object value2 = composer.rememberedValue();
                        if (changedCallbacks2 || value2 == sentinel) {
                            value2 = new CallbackAction(callbacks, 19);
                            composer.updateRememberedValue(value2);
                        }
                        MediaExportKt.filterChip("\u6587\u4ef6", notShown, (Function0) value2, composer, 6, 0);
                        boolean changedBoth = composer.changed(callbacks) | composer.changed(state);
                        Object value3 = composer.rememberedValue();
                        if (changedBoth || value3 == sentinel) {
                            value3 = new TagWriter(callbacks, state, 9);
                            composer.updateRememberedValue(value3);
                        }
                        MediaExportKt.filterChip("\u4fee\u6539", notShown, (Function0) value3, composer, 6, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // isPrimary is read once, before the skip test, and both chips in this case
                    // use its negation.
                    boolean isPrimary = state.isPrimary;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        MeasurePolicy style = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 key = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, style);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composerState);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
                        boolean notPrimary = !isPrimary;
                        boolean changedBoth = composer.changed(callbacks) | composer.changed(state);
                        Object value = composer.rememberedValue();
                        if (changedBoth || value == sentinel) {
                            // The two chips differ only in label and in the TagWriter code, 6 and
                            // 7. Each code has its own remembered instance.
                            value = new TagWriter(callbacks, state, 6);
                            composer.updateRememberedValue(value);
                        }
                        MediaExportKt.filterChip("\u6b4c\u540d", notPrimary, (Function0) value, composer, 6, 0);
                        boolean notPrimary2 = !isPrimary;
                        boolean changedBoth2 = composer.changed(callbacks) | composer.changed(state);
                        Object value2 = composer.rememberedValue();
                        if (changedBoth2 || value2 == sentinel) {
                            value2 = new TagWriter(callbacks, state, 7);
                            composer.updateRememberedValue(value2);
                        }
                        MediaExportKt.filterChip("\u6b4c\u624b", notPrimary2, (Function0) value2, composer, 6, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // No row node is opened here, so this single chip is laid out by whatever
                    // layout invokes this content.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean notPrimary = !state.isPrimary;
                        boolean changedBoth = composer.changed(callbacks) | composer.changed(state);
                        Object value = composer.rememberedValue();
                        if (changedBoth || value == sentinel) {
                            value = new TagWriter(callbacks, state, 5);
                            composer.updateRememberedValue(value);
                        }
                        MediaExportKt.filterChip("\u4fee\u6539", notPrimary, (Function0) value, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * marker only selects this overload and is never stored. This is the constructor that keeps
     * caseIndex, so it is the one that reaches cases 1 to 3 and the default.
     */
    public ShareActionContent(MergeScreenState state, TagEditor callbacks, int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.callbacks = callbacks;
    }
}
