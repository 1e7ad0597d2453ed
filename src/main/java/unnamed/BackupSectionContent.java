/*
 * Renders one of three composable sections as a Function3 lambda that takes a layout scope, the
 * Composer and change bits. The constructor used fixes variant, and invoke switches on it to cast
 * the generic fields to that variant's types. Variant 0 shows a cloud entry with its sync state, a
 * row of two action cards using the restore and delete icons, and a hint line. Variant 1 shows a
 * preview box sized to the content's aspect ratio, with an optional panel and loading overlay.
 * Variant 2 shows a header, body text and two buttons. Each branch emits its layout nodes by hand
 * and passes the state objects in the fields on to the callbacks that change them.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.graphics.Bitmap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;

public final class BackupSectionContent implements Function3 {
    /**
     * Set to 0, 1 or 2 by the constructor used and picks the branch in invoke; the other fields
     * change type with it.
     */
    public final int variant;
    /**
     * A CloudConfigEntry in variant 0, AppThemeColors in variant 1 and an ActivityResultLauncher
     * in variant 2.
     */
    public final Object entry;
    /**
     * The local item list in variant 0, a MutableState in variant 1 and a MediaSelector in variant
     * 2.
     */
    public final Object items;
    /**
     * Holds a Boolean that disables both cards in variant 0 and a Bitmap in variant 1; in variant
     * 2 it is captured by the second button's action.
     */
    public final MutableState first;
    public final MutableState second;
    /**
     * fourth to eighth are ControlStates in variant 0; in variant 1 they are MutableStates, a
     * MutableIntState counter and a MotionState; in variant 2 they are a CoroutineScope,
     * MediaPathChecker, Lifecycle, MutableIntState and MutableState.
     */
    public final Object fourth;
    public final Object fifth;
    /**
     * Handed to the delete action in variant 0, read as the Boolean given to PreviewPanel in
     * variant 1, and captured by the second button's action in variant 2.
     */
    public final MutableState third;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int variant = this.variant;
        MutableState first = this.first;
        Modifier identity = Modifier.Companion;
        // rememberedValue returns this sentinel for a slot that holds nothing yet, so every
        // remember block below compares against it.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object items = this.items;
        Object entry = this.entry;
        // Each variant renders a different section; the fields are reused per variant.
        switch (variant) {
            case 0: {
                CloudConfigEntry cloudEntry = (CloudConfigEntry) entry;
                long timestamp = cloudEntry.updatedAt;
                String name = cloudEntry.name;
                List list = (List) items;
                ControlState fourthControl = (ControlState) fourth;
                ControlState fifthControl = (ControlState) fifth;
                ControlState sixthControl = (ControlState) sixth;
                ControlState seventhControl = (ControlState) seventh;
                ControlState eighthControl = (ControlState) eighth;
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Throws NullPointerException on a null scope; the scope is not otherwise used.
                scope.getClass();
                // The change bits let the Composer skip the body when nothing it reads has
                // changed; skipToGroupEnd then keeps the earlier output.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String timeText = CloudRows.formatTime(timestamp);
                    // A null result means no local copy with this name exists in the list, so the
                    // entry is cloud-only.
                    ShareItem shareItem = CloudRows.findLocal(name, list);
                    SyncState matchState;
                    // Example: cloud time 4000 and local 9001 gives LocalNewer because 9001 >
                    // 9000, while a local time of 9000 or any older local time gives Matching.
                    if (shareItem == null) {
                        matchState = SyncState.CloudOnly;
                    } else {
                        // A local copy more than five seconds newer than the cloud one counts as newer.
                        matchState = shareItem.updatedAt > timestamp + 5000L ? SyncState.LocalNewer : SyncState.Matching;
                    }
                    // The subtitle joins the literal prefix, the formatted cloud time, a separator
                    // and the sync state's label.
                    Animations.entryHeader(name, "\u4e91\u7aef " + timeText + " \u00b7 " + matchState.label, composer, 0);
                    // Full-width row whose height wraps its content, centred vertically when the
                    // parent offers more height.
                    Modifier modifier = SizeKt.wrapContentHeight(SizeModifiers.fillWidth(1.0F, identity), Alignment.Companion.getCenterVertically(), false);
                    // Children are spaced 10 apart and aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
                    // Stored on the node so that saved state can be matched to this position again
                    // on recomposition.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 staticKey = ComposeUiNode.Companion.getConstructor();
                    // Node emission must keep this order: start the reusable node, create or reuse
                    // it, run the Updater setters, emit the children, then endNode; reordering
                    // misaligns the node tree with the slot table.
                    composer.startReusableNode();
                    // createNode runs only on first insertion; on later recompositions useNode
                    // reattaches the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(staticKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composerState);
                    Integer integer = hashCode;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier1);
                    ImageVector value = (ImageVector) CloudIcons.restoreIcon.getValue();
                    long restoreTint = ColorKt.Color(4279412108L);
                    // Both cards read the same state, so both are disabled together while first
                    // holds true.
                    boolean restoreEnabled = !((Boolean) first.getValue()).booleanValue();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true on each card splits the row width equally, and
                    // VerticalFill stretches each card to the row's height.
                    Modifier weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    FillModifier fill = SizeModifiers.VerticalFill;
                    CloudConfigEntry entryRef;
                    MutableState secondRef;
                    ControlState fifthRef;
                    ControlState fourthRef;
                    // EntryAction with kind 2 receives the entry, second and the fourth and fifth
                    // controls; the inline assignments keep these references so the delete card
                    // can reuse them.
                    MediaExportKt.settingsCard(value, restoreTint, "\u6062\u590d\u5230\u672c\u673a",
                            "\u8986\u76d6\u540c\u540d\uff0c\u4e0d\u6539\u5f53\u524d\u6c34\u5370", restoreEnabled, weightModifier.then(fill),
                            null, null, new EntryAction(entryRef = cloudEntry, secondRef = this.second, fourthRef = fourthControl, fifthRef = fifthControl, 2), composer, 3504, 192);
                    ImageVector value1 = (ImageVector) CloudIcons.deleteIcon.getValue();
                    long deleteTint = ColorKt.Color(4292426298L);
                    boolean deleteEnabled = !(Boolean) first.getValue();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier weightModifier1 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(fill);
                    // Only the delete card passes a colour, the theme's error colour read from the
                    // composition local; the restore card passes null in that position.
                    long deleteColor = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).error;
                    // UploadLauncher receives the four references shared with the restore card,
                    // plus third, the sixth to eighth controls and the local list.
                    MediaExportKt.settingsCard(value1, deleteTint, "\u5220\u9664\u4e91\u7aef\u5907\u4efd",
                            "\u65e0\u6cd5\u64a4\u9500\uff0c\u672c\u673a\u4fdd\u7559", deleteEnabled, weightModifier1, Long.valueOf(deleteColor), null,
                            new UploadLauncher(entryRef, secondRef, fourthRef, fifthRef, this.third, sixthControl, list, seventhControl, eighthControl), composer, 3504, 128);
                    // Closes the row before the hint is emitted, so the hint becomes a sibling
                    // below the row.
                    composer.endNode();
                    MediaExportKt.sectionHint("\u6062\u590d\u540e\u53ef\u5728\u300c\u6211\u7684\u914d\u7f6e\u300d\u4e2d\u9009\u62e9\u5e94\u7528\u3002",
                            composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 runs inside BoxWithConstraints and sizes the preview from the scope's
                // maximum width and height.
                AppThemeColors colors = (AppThemeColors) entry;
                MutableState itemsState = (MutableState) items;
                MutableState fourthState = (MutableState) fourth;
                State fifthState = (MutableState) fifth;
                MutableIntState counter = (MutableIntState) sixth;
                State seventhState = (MutableState) seventh;
                MotionState liveStatus = (MotionState) eighth;
                BoxWithConstraintsScope sizeHolder = (BoxWithConstraintsScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                sizeHolder.getClass();
                // When the caller left the scope's change bits clear, it is compared here: 4 marks
                // it changed and 2 marks it unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(sizeHolder) ? 4 : 2;
                }
                // Mask 0x13 keeps the scope bits and the skip bits; the body is skipped only when
                // the scope is unchanged and the Composer allows skipping.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    Bitmap value = (Bitmap) first.getValue();
                    State secondState = this.second;
                    MotionSource value1 = (MotionSource) secondState.getValue();
                    float scale;
                    // The ratio comes from the MotionSource's own aspectRatio first, then from the
                    // bitmap's width over height, and falls back to 1.
                    if (value1 != null) {
                        scale = value1.aspectRatio;
                    } else if (value != null) {
                        float bitmapWidth = value.getWidth();
                        int height = value.getHeight();
                        // A height below 1 is treated as 1 to avoid dividing by zero; a 1920×0
                        // bitmap gives 1920, which the clamp below lowers to 10.
                        scale = bitmapWidth / (height < 1 ? 1 : height);
                    } else {
                        scale = 1.0F;
                    }
                    // Clamping to 0.1..10 keeps extreme ratios from collapsing the box; 1920×1080
                    // gives about 1.78 and passes unchanged.
                    float clamped = RangesKt.coerceIn(scale, 0.1F, 10.0F);
                    // A container wider than the content, e.g. 800/300 ≈ 2.67 > 1.78, fills the
                    // height and derives the width, matching height constraints first; a container
                    // at 400/300 ≈ 1.33 fills the width and derives the height.
                    Modifier modifier = ConstraintsScope.maxWidth(sizeHolder) / ConstraintsScope.maxHeight(sizeHolder) > clamped ? AspectRatioKt.aspectRatio(SizeModifiers.VerticalFill, clamped, true) : AspectRatioKt.aspectRatio(SizeModifiers.fillWidth(1.0F, identity), clamped, false);
                    MeasurePolicy measure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 staticKey = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(staticKey);
                    } else {
                        composer.useNode();
                    }
                    Function2 applierKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(applierKey, composer, measure);
                    Function2 contentKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(contentKey, composer, composerState);
                    Integer integer = hashCode;
                    Function2 formatKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(formatKey, composer, integer);
                    Function1 initKey = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, initKey);
                    Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(modifierKey, composer, modifier1);
                    // Separate replace-group keys for the absent and present cases keep the slot
                    // table consistent when the bitmap appears or disappears.
                    if (value == null) {
                        composer.startReplaceGroup(1466056335);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1466056336);
                        // Fills the box and crops the bitmap wherever the box ratio, e.g. one
                        // taken from the MotionSource, differs from the bitmap's.
                        ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(value), "\u7d20\u6750\u9884\u89c8", SizeModifiers.FullSize, ContentScale.Companion.getCrop(), composer, 25008);
                        composer.endReplaceGroup();
                    }
                    MotionSource value2 = (MotionSource) secondState.getValue();
                    // A MotionSource without an item is treated as absent, so the panel appears
                    // only when both the source and its item exist.
                    if (value2 == null || value2.item == null) {
                        value2 = null;
                    }
                    if (value2 == null) {
                        composer.startReplaceGroup(1466238491);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1466238492);
                        MutableState thirdState = this.third;
                        boolean booleanValue = (Boolean) thirdState.getValue();
                        boolean booleanValue1 = (Boolean) fifthState.getValue();
                        int counterValue = counter.getIntValue();
                        // Each callback is remembered and rebuilt only when a state it captures
                        // changes or the slot is empty, so PreviewPanel receives the same lambda
                        // instances across recompositions; these slots are positional, so their
                        // order must stay fixed.
                        boolean pairChanged = composer.changed(thirdState) | composer.changed(itemsState);
                        Object cached = composer.rememberedValue();
                        if (pairChanged || cached == emptySlot) {
                            cached = new PairAction(thirdState, itemsState, 10);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 control = (Function0) cached;
                        boolean thirdChanged = composer.changed(thirdState);
                        Object cached2 = composer.rememberedValue();
                        if (thirdChanged || cached2 == emptySlot) {
                            cached2 = new StateSetter(thirdState, 2);
                            composer.updateRememberedValue(cached2);
                        }
                        Function0 control1 = (Function0) cached2;
                        boolean colorChanged = composer.changed(fourthState) | composer.changed(thirdState);
                        Object cached3 = composer.rememberedValue();
                        if (colorChanged || cached3 == emptySlot) {
                            cached3 = new ContentColor(fourthState, thirdState, 4);
                            composer.updateRememberedValue(cached3);
                        }
                        // PreviewPanel receives the source, the Booleans from third and fifth, the
                        // counter value and the three remembered callbacks.
                        PreviewPanel.draw(value2, booleanValue, booleanValue1, counterValue, control, control1, (Function1) cached3, SizeModifiers.FullSize, false, composer, 12582920,
                                256);
                        composer.endReplaceGroup();
                    }
                    // Ends the preview box; the overlay below is emitted as a later sibling, so it
                    // is placed above the preview.
                    composer.endNode();
                    // seventh's Boolean shows the loading overlay, and each branch keeps its own
                    // replace-group key.
                    if ((Boolean) seventhState.getValue()) {
                        composer.startReplaceGroup(-2090203598);
                        // Clipped to the RowSpacing shape built with 12, backed by the theme's
                        // surface colour, then padded by 16 inside.
                        Modifier modifier2 = Animations.padding(16.0F, BackgroundModifiers.background(ClipKt.clip(identity, new RowSpacing(12.0F)), colors.surface, RectangleShapeKt.getRectangleShape()));
                        MeasurePolicy measure1 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            // Reuses the node constructor and setter functions fetched for the
                            // outer box.
                            composer.createNode(staticKey);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(applierKey, composer, measure1);
                        Updater.set(contentKey, composer, composerState1);
                        Updater.setCompositeKeyHash(hashCode1, composer, formatKey, composer, initKey);
                        Updater.set(modifierKey, composer, modifier3);
                        // The message shown depends only on whether eighth is MotionState.Live.
                        LoadingIndicator.show(0, 1, composer, null,
                                liveStatus == MotionState.Live ? "\u6b63\u5728\u8bfb\u53d6\u5b9e\u51b5\u2026"
                                : "\u6b63\u5728\u8bfb\u53d6\u9884\u89c8\u2026");
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-371601247);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 2 stacks a header, body text and two buttons in a column.
                ActivityResultLauncher launcher = (ActivityResultLauncher) entry;
                MediaSelector mediaSelector = (MediaSelector) items;
                CoroutineScope scope = (CoroutineScope) fourth;
                MediaPathChecker pathChecker = (MediaPathChecker) fifth;
                Lifecycle owner = (Lifecycle) sixth;
                MutableIntState counter = (MutableIntState) seventh;
                MutableState keyState = (MutableState) eighth;
                ColumnScope contentScope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                contentScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MediaExportKt.pageHeader("\u8bfb\u53d6\u7167\u7247\u4e2d\u7684\u62cd\u6444\u5730\u70b9", null, false, composer, 6, 6);
                    AppControls.bodyText("\u7528\u4e8e\u6c34\u5370\u4e2d\u7684\u5730\u7406\u4f4d\u7f6e\uff0c\u53ea\u8bfb\u53d6\u6240\u9009\u539f\u56fe\u7684\u8bb0\u5f55\uff0c\u4e0d\u83b7\u53d6\u5f53\u524d\u5b9a\u4f4d\u3002",
                            false, composer, 6, 2);
                    // The first button's action is rebuilt only when a different launcher instance
                    // arrives, since changedInstance compares by identity.
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object cached = composer.rememberedValue();
                    if (launcherChanged || cached == emptySlot) {
                        cached = new ListAction(launcher, 5);
                        composer.updateRememberedValue(cached);
                    }
                    AppControls.button("\u7ee7\u7eed", false, false, false, false, false, (Function0) cached, composer, 6, 62);
                    MutableState firstState = this.first;
                    // The second action captures nine values but is rebuilt only when first,
                    // second, the selector, scope, path checker or lifecycle change; third,
                    // counter and keyState are not checked, so the action keeps the instances it
                    // was built with.
                    boolean changed = composer.changed(firstState) | composer.changedInstance(mediaSelector) | composer.changedInstance(scope) | composer.changedInstance(pathChecker) | composer.changedInstance(owner);
                    MutableState secondState = this.second;
                    boolean anyChanged = changed | composer.changed(secondState);
                    Object cached2 = composer.rememberedValue();
                    if (anyChanged || cached2 == emptySlot) {
                        cached2 = new UploadLauncher(firstState, mediaSelector, scope, this.third, counter, keyState, pathChecker, owner, secondState);
                        composer.updateRememberedValue(cached2);
                    }
                    AppControls.button("\u6682\u4e0d\u8bfb\u53d6\u4f4d\u7f6e", false, true, false, false, false, (Function0) cached2, composer, 390,
                            58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 0 from the cloud entry, the local list, the first, second and third states
     * and five ControlStates.
     */
    public BackupSectionContent(CloudConfigEntry entry, List items, MutableState first, MutableState second, ControlState fourth, ControlState fifth, MutableState third, ControlState sixth, ControlState seventh, ControlState eighth) {
        variant = 0;
        this.entry = entry;
        this.items = items;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Builds variant 1; the argument order differs from the field order, and items is the fifth
     * argument.
     */
    public BackupSectionContent(AppThemeColors entry, MutableState first, MutableState second, MutableState third, MutableState items, MutableState fourth, MutableState fifth, MutableIntState sixth, MutableState seventh, MotionState eighth) {
        variant = 1;
        this.entry = entry;
        this.first = first;
        this.second = second;
        this.third = third;
        this.items = items;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Builds variant 2; items is the third argument, while second and third arrive as the seventh
     * and eighth arguments.
     */
    public BackupSectionContent(ActivityResultLauncher entry, MutableState first, MediaSelector items, CoroutineScope fourth, MediaPathChecker fifth, Lifecycle sixth, MutableState second, MutableState third, MutableIntState seventh, MutableState eighth) {
        variant = 2;
        this.entry = entry;
        this.first = first;
        this.items = items;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
