/*
 * Builds two Compose content blocks for a ColumnScope, and which one it draws depends on the
 * constructor that made the instance. Mode 0 lists share items with their cloud-backup status;
 * mode 1 draws a feedback form for reporting import problems. The same seven fields hold different
 * states in each mode, so invoke casts them again in each branch. In mode 0, each item is matched
 * against the backup list to pick a status label and badge. In mode 1, the form reads an
 * import-in-progress flag to disable the chips and the text field, lays image sources out two per
 * row, and shows an optional message card.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Serves as the trailing content lambda of a column, taking the scope, the composer and the change
 * bits. mode is fixed at construction and never reassigned, so each instance always renders the
 * same branch.
 */
public final class ImportFeedbackContent implements Function3 {
    public final int mode;
    public final Object itemsOrFlag;
    public final Object pendingState;
    public final MutableState importState;
    public final Object callbackA;
    public final MutableState selectedItem;
    public final Object callbackB;
    public final Object callbackC;

    /**
     * Mode 0 constructor. itemsOrFlag is a list of ShareItem, pendingState holds the backups,
     * callbackA is the sync state, and callbackB and callbackC are the two row actions.
     * importState can lock the rows, and selectedItem is handed to each row's action.
     */
    public ImportFeedbackContent(List itemsOrFlag, ControlState pendingState, MutableState importState, ControlState callbackA, MutableState selectedItem, ControlState callbackB, ControlState callbackC) {
        this.mode = 0;
        this.itemsOrFlag = itemsOrFlag;
        this.pendingState = pendingState;
        this.importState = importState;
        this.callbackA = callbackA;
        this.selectedItem = selectedItem;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
    }

    /**
     * Mode 1 constructor, where every field is a MutableState. itemsOrFlag and pendingState go to
     * the file-picker card. callbackA holds the selected ImageSource, callbackB the description
     * text and callbackC an optional message string.
     */
    public ImportFeedbackContent(MutableState importState, MutableState selectedItem, MutableState itemsOrFlag, MutableState pendingState, MutableState callbackA, MutableState callbackB, MutableState callbackC) {
        this.mode = 1;
        this.importState = importState;
        this.selectedItem = selectedItem;
        this.itemsOrFlag = itemsOrFlag;
        this.pendingState = pendingState;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object callbackC = this.callbackC;
        Object callbackB = this.callbackB;
        Object callbackA = this.callbackA;
        Object pendingState = this.pendingState;
        Object itemsOrFlag = this.itemsOrFlag;
        switch (mode) {
            case 0:
                {
                    Iterable items = (List) itemsOrFlag;
                    ControlState backups = (ControlState) pendingState;
                    ControlState syncState = (ControlState) callbackA;
                    ControlState firstAction = (ControlState) callbackB;
                    ControlState secondAction = (ControlState) callbackC;
                    ColumnScope contentScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Dereferences the scope, so a null scope throws before anything is composed;
                    // the scope is not used otherwise.
                    contentScope.getClass();
                    // Compose passes change bits in intValue. When the masked bits equal 16, the
                    // inputs are reported unchanged, and if the composer allows skipping, the
                    // previous output is kept through skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Composes one menu row per share item, in list order; an empty list
                        // composes nothing.
                        for (ShareItem shareItem : (Iterable<ShareItem>) items) {
                            // Looks up the backup entry with the same id in the current backups
                            // list; a null result means this item has no cloud copy.
                            CloudConfigEntry finder = CloudRows.findEntry((List) backups.items.getValue(), shareItem.id);
                            boolean localNewer;
                            // The local copy counts as newer only when its updatedAt exceeds the
                            // backup's by more than 5000. For example, local 20000 against backup
                            // 14000 gives a gap of 6000, so the row reads 本机较新 (local newer). A
                            // gap of 4000, or equal times, keeps 云端已有 (already in cloud). Without
                            // a backup the comparison is skipped.
                            if (finder != null && shareItem.updatedAt > finder.updatedAt + 5000L) {
                                localNewer = true;
                            } else {
                                localNewer = false;
                            }
                            LogoDetail template = shareItem.config;
                            // The subtitle joins the style label (浅色水印 for LIGHT templates,
                            // otherwise 经典玻璃) and the backup status with " · ". The row is enabled
                            // only while importState is not locked and syncState is available. The
                            // badge lambda receives the same entry and newer flag, so its look
                            // matches the text. ShareItemAction carries the item, the selection
                            // state and both actions.
                            MediaExportKt.menuRow(template.name,
                                    EaseUtil.join(template.glassParams.template == ThemeStyle.LIGHT ? "浅色水印" : "经典玻璃",
                                    " · ",
                                    finder == null ? "未备份"
                                    : localNewer ? "本机较新" : "云端已有"),
                                    !Animations.isLocked(this.importState) && Animations.isAvailable(syncState), false,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-213305754, true, new BackupStatusBadge(finder, localNewer), composer, 54),
                                    new ShareItemAction(shareItem, this.selectedItem, firstAction, secondAction, 1), composer, 24576, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Mode 1 recasts the same fields to the states described for the second
                    // constructor.
                    MutableState outerList = (MutableState) itemsOrFlag;
                    MutableState flashModeState = (MutableState) pendingState;
                    State selection = (MutableState) callbackA;
                    MutableState valueText2 = (MutableState) callbackB;
                    State show2 = (MutableState) callbackC;
                    ColumnScope contentScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    contentScope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Reads the theme colors from the composition, so the cards, chips and
                        // text follow the current theme.
                        AppThemeColors colors2 = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                        // The intro notice says that when a Live photo fails to import or save, or
                        // the gallery does not recognize it, the user can send the original file,
                        // limited to 5 groups a day.
                        AppControls.noticeCard(
                                "Live 无法导入、保存失败，或保存后相册不识别时，把原文件发给我们，我们用它适配你的机型（每日限 5 组）。",
                                false, composer, 6, 6);
                        MediaExportKt.sectionTitle("选择文件", composer, 6);
                        State importState2;
                        // The file-picker card. importState2 is assigned inline here so that the
                        // chips and the text field below read the same import flag.
                        MediaExportKt.cardColumn(
                                null,
                                ComposableLambdaKt.rememberComposableLambda(-1095233437, true, new ComposeRenderLambda(colors2, importState2 = this.importState, this.selectedItem, outerList, flashModeState, 4), composer, 54),
                                composer, 48, 1);
                        MediaExportKt.sectionTitle("遇到的问题", composer, 6);
                        Modifier companion4 = Modifier.Companion;
                        Modifier border = SizeModifiers.fillWidth(1.0F, companion4);
                        // The problem section is a full-width column with 10 spacing, holding one
                        // row per pair of image sources. The startNode, createNode-or-useNode and
                        // Updater sequence that follows must stay paired with the endNode issued
                        // after the loop.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                        int tag = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap stateCapture = composer.getCurrentCompositionLocalMap();
                        Modifier rememberStyle = ComposedModifierKt.materializeModifier(composer, border);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // Inserting is true on first composition, when a new node is built from
                        // the factory. On recomposition the existing node is reused, and
                        // Updater.set applies only the properties that changed.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, stateCapture);
                        Integer tagValue = tag;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, tagValue);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberStyle);
                        // A replace group wraps the loop, so the variable number of rows gets its
                        // own group in the slot table.
                        composer.startReplaceGroup(-1133327318);
                        // Pairs the sources two per row; with 5 sources, the rows hold 2, 2 and 1.
                        List rows = CollectionsKt.chunked(ImageSource.ALL, 2);
                        int size = rows.size();
                        int index = 0;
                        Object empty;
                        // empty is read on every pass, including the pass that breaks. It is
                        // therefore set for the remembered-value checks after the loop, even when
                        // there are no rows.
                        while (true) {
                            empty = Composer.Companion.getEmpty();
                            if (index >= size) {
                                break;
                            }
                            Object outer = rows.get(index);
                            index++;
                            List sublist = (List) outer;
                            Modifier sized = SizeModifiers.fillWidth(1.0F, companion4);
                            // Each row spaces its chips by 10 and aligns them to the top.
                            MeasurePolicy stateCapture1 = RowKt.rowMeasurePolicy(
                                    new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(),
                                    composer, 6);
                            int tag2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap stateCapture2 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberStyle2 = ComposedModifierKt.materializeModifier(composer, sized);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, stateCapture1);
                            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, stateCapture2);
                            Integer tag2Value = tag2;
                            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, tag2Value);
                            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberStyle2);
                            composer.startReplaceGroup(-456321314);
                            for (ImageSource inner : (List<ImageSource>) sublist) {
                                int value;
                                // value is 1 only for the source that equals the current
                                // selection. It picks the colors, the border and the check badge
                                // below.
                                if (inner == (ImageSource) selection.getValue()) {
                                    value = 1;
                                } else {
                                    value = 0;
                                }
                                if (!(1.0F > 0.0)) {
                                    Preconditions.fail("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill makes the chips in a row split the width
                                // equally; the ternary caps the weight at Float.MAX_VALUE.
                                Modifier weighed = TextUtils2.applyFloatOp(
                                        18.0F,
                                        SizeModifiers.heightRange(
                                                new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                                60.0F, 0.0F, 2));
                                long pairPool;
                                // A selected chip is filled with surface and gets a 1.5 border in
                                // the background color with corners of 18. An unselected chip uses
                                // divider and has no border.
                                if (value != 0) {
                                    pairPool = colors2.surface;
                                } else {
                                    pairPool = colors2.divider;
                                }
                                Shape computePairValue = RectangleShapeKt.getRectangleShape();
                                Modifier pill = BackgroundModifier.background(weighed, pairPool, computePairValue);
                                Modifier outline;
                                if (value != 0) {
                                    outline = BackgroundModifier.border(companion4, 1.5F, colors2.background, new RoundedShape(18.0F));
                                } else {
                                    outline = companion4;
                                }
                                Modifier ended = pill.then(outline);
                                // Chips accept clicks only while the import flag is false.
                                boolean enabled = !(Boolean) importState2.getValue();
                                Role noRipple = RoleValue.box(3);
                                // The click handler is cached in the slot table and rebuilt only
                                // when this chip's ordinal differs from the last composition or
                                // nothing was stored. The same source therefore keeps the same
                                // handler instance across recompositions.
                                boolean ordinalChanged = composer.changed(inner.ordinal());
                                Object handler = composer.rememberedValue();
                                if (ordinalChanged || handler == empty) {
                                    handler = new MergedActions(7, inner, selection);
                                    composer.updateRememberedValue(handler);
                                }
                                // Attaches click handling with the enabled flag and the role, then
                                // adds inner padding of 12 and 12.
                                Modifier padded = Animations.padding(EditorHelpersKt.attachSimpleJob(
                                        ended, enabled, null, noRipple, (Function0) handler, 10), 12.0F, 12.0F);
                                Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                                // The chip content is a row with 8 spacing, centered vertically,
                                // holding the label and, when selected, the badge.
                                MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(
                                        new SpacedArrangement(8.0F, true, new AlignFunction(9)), centerVertical, composer, 54);
                                int tag3 = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap stateCapture3 = composer.getCurrentCompositionLocalMap();
                                Modifier rememberStyle3 = ComposedModifierKt.materializeModifier(composer, padded);
                                ComposeUiNode.Companion.getClass();
                                Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(itemFactory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                Updater.set(setPolicy, composer, itemPolicy);
                                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                Updater.set(setLocals, composer, stateCapture3);
                                Integer tag3Value = tag3;
                                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                Updater.set(setKeyHash, composer, tag3Value);
                                Function1 hashCheck = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                                Updater.reconcile(composer, hashCheck);
                                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                Updater.set(setModifier, composer, rememberStyle3);
                                String label = inner.label;
                                // Weight 1 lets the label take whatever space is left beside the
                                // badge.
                                LayoutWeightElement weight26 = new LayoutWeightElement(1.0F, true);
                                long defaultValue;
                                // The label is surfaceVariant when selected and ripple otherwise,
                                // drawn at 13.5 sp in medium weight.
                                if (value != 0) {
                                    defaultValue = colors2.surfaceVariant;
                                } else {
                                    defaultValue = colors2.ripple;
                                }
                                long sizeinbits = TextUnitKt.getSp(13.5);
                                FontWeight medium = FontWeight.Companion.getMedium();
                                Animations.text(label, weight26, TextStyleSpec.create(defaultValue, sizeinbits, medium, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0,
                                        null, composer, 0, 1016);
                                // Only the selected chip draws the check badge: a 20 circle filled
                                // with the background color, holding a white 12 icon. Each branch
                                // opens its own replace-group key, so a change of selection swaps
                                // the group instead of misaligning slots.
                                if (value != 0) {
                                    composer.startReplaceGroup(297924511);
                                    Modifier circlebase = BackgroundModifier.background(
                                            ClipKt.clip(SizeModifiers.size(20.0F, companion4), RoundedCornerShapeKt.getCircleShape()),
                                            colors2.background, computePairValue);
                                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                                    int tag4 = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap stateCapture4 = composer.getCurrentCompositionLocalMap();
                                    Modifier rememberStyle4 = ComposedModifierKt.materializeModifier(composer, circlebase);
                                    composer.startNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(itemFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updater.set(setPolicy, composer, boxPolicy);
                                    Updater.set(setLocals, composer, stateCapture4);
                                    // Sets the key hash and runs the deactivation check in one
                                    // call, with the same effect as the separate set and reconcile
                                    // pair.
                                    Updater.setCompositeKeyHash(tag4, composer, setKeyHash, composer, hashCheck);
                                    Updater.set(setModifier, composer, rememberStyle4);
                                    AppControls.icon(AppIcons.badgeIcon.getValue(), SolidColor.WHITE, 12.0F, null, composer, 432, 8);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(298199357);
                                    composer.endReplaceGroup();
                                }
                                // Closes the chip's row node.
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            // A row with a single source gets a weight-1 spacer, so that chip
                            // keeps half the width instead of filling the row. With 5 sources,
                            // this applies to the third row.
                            if (sublist.size() == 1) {
                                composer.startReplaceGroup(-456263772);
                                if (!(1.0F > 0.0)) {
                                    Preconditions.fail("invalid weight; must be greater than zero");
                                }
                                Spacers.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                            } else {
                                composer.startReplaceGroup(-1259249095);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        // Closes the loop's replace group, then the column node opened before the
                        // loop.
                        composer.endReplaceGroup();
                        composer.endNode();
                        MediaExportKt.sectionTitle("问题描述（选填）", composer, 6);
                        // The description field shows valueText2 and is editable only while no
                        // import is running.
                        String text5 = (String) valueText2.getValue();
                        boolean editable = !(Boolean) importState2.getValue();
                        // The change handler is remembered with no key, so it is created once and
                        // keeps writing into the same valueText2 state for the life of this group.
                        Object handler2 = composer.rememberedValue();
                        if (handler2 == empty) {
                            handler2 = new FrameCallback(valueText2, 20);
                            composer.updateRememberedValue(handler2);
                        }
                        CoverFiles.textField(text5, editable, (Function1) handler2, composer, 384);
                        // show2 holds an optional message. When it is null, an empty group is
                        // opened so the slots line up with the non-null branch, which shows the
                        // text in a highlighted notice card.
                        String local2 = (String) show2.getValue();
                        if (local2 == null) {
                            composer.startReplaceGroup(-1423105178);
                        } else {
                            composer.startReplaceGroup(-1423105177);
                            AppControls.noticeCard(local2, true, composer, 48, 4);
                        }
                        composer.endReplaceGroup();
                        // The closing hint says that files and the description upload only after
                        // confirmation and are used for compatibility checks. It also says they
                        // may carry capture time and location, each file is at most 30 MB, and at
                        // most 5 groups are allowed a day, counted in Beijing time.
                        MediaExportKt.sectionHint(
                                "原图、配套视频和问题描述只在你确认后上传，仅用于兼容性排查，可能包含拍摄时间、位置等原有信息。单个文件不超过 30 MB，每天最多 5 组（北京时间）。",
                                composer, 6);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
