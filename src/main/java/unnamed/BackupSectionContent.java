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

/**
 * One composable body with three variants (1 and 2 wait in BackupSectionContentRest); each constructor
 * sets the variant and decides what the shared Object fields hold.
 */
public final class BackupSectionContent implements Function3 {
    public final int variant;
    public final Object entry;
    public final Object items;
    public final MutableState first;
    public final MutableState second;
    public final Object fourth;
    public final Object fifth;
    public final MutableState third;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int variant = this.variant;
        MutableState first = this.first;
        Modifier identity = Modifier.Companion;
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
                scope.getClass();
                // The low bit and the 0x11 mask of the changed flags decide whether to emit or
                // skip; when skipping, composer.W() keeps the existing content.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String timeText = CloudRows.formatTime(timestamp);
                    ShareItem shareItem = CloudRows.findLocal(name, list);
                    SyncState matchState;
                    // A name with no local copy is cloud-only; the 5000 ms slack keeps small clock
                    // differences from reading as local changes.
                    if (shareItem == null) {
                        matchState = SyncState.CloudOnly;
                    } else {
                        // A local copy more than five seconds newer than the cloud one counts as newer.
                        matchState = shareItem.updatedAt > timestamp + 5000L ? SyncState.LocalNewer : SyncState.Matching;
                    }
                    Animations.entryHeader(name, "\u4e91\u7aef " + timeText + " \u00b7 " + matchState.label, composer, 0);
                    Modifier modifier = SizeKt.wrapContentHeight(SizeModifiers.fillWidth(1.0F, identity), Alignment.Companion.getCenterVertically(), false);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 staticKey = ComposeUiNode.Companion.getConstructor();
                    // The node start, the create-or-reuse branch and the setters must run in this
                    // order; composer.S is true while inserting a new node.
                    composer.startReusableNode();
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
                    // Both actions are disabled while the first state reads true.
                    boolean restoreEnabled = !((Boolean) first.getValue()).booleanValue();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 fills half the row each, so the two action cards share width
                    // equally.
                    Modifier weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    FillModifier fill = SizeModifiers.VerticalFill;
                    CloudConfigEntry entryRef;
                    MutableState secondRef;
                    ControlState fifthRef;
                    ControlState fourthRef;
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
                    long deleteColor = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).error;
                    MediaExportKt.settingsCard(value1, deleteTint, "\u5220\u9664\u4e91\u7aef\u5907\u4efd",
                            "\u65e0\u6cd5\u64a4\u9500\uff0c\u672c\u673a\u4fdd\u7559", deleteEnabled, weightModifier1, Long.valueOf(deleteColor), null,
                            new UploadLauncher(entryRef, secondRef, fourthRef, fifthRef, this.third, sixthControl, list, seventhControl, eighthControl), composer, 3504, 128);
                    // Closes the row node opened above; every start must be matched by one p call.
                    composer.endNode();
                    MediaExportKt.sectionHint("\u6062\u590d\u540e\u53ef\u5728\u300c\u6211\u7684\u914d\u7f6e\u300d\u4e2d\u9009\u62e9\u5e94\u7528\u3002",
                            composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }

    /**
     * Variant 0: one cloud backup entry with restore and delete actions.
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
}
