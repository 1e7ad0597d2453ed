/*
 * Draws two Compose pieces of a watermark picker, picked by the variant each constructor sets.
 * Variant 0 fills a box with a compact banner whose label follows the uploading state and whose
 * click runs a remembered UploadLauncher. Variant 1 lays out a weighted column holding a section
 * title and a row of two option cards. It then lays out a second weighted column with a section
 * title and a list of five options. The Object and MutableState fields are shared slots whose
 * meaning depends on the variant, so each branch casts them back to the types its constructor
 * stored.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WatermarkPickerContent implements Function3 {
    /**
     * 0 for the banner built by the first constructor, 1 for the option layout built by the
     * second.
     */
    public final /* synthetic */ int variant;
    public final Object first;
    /**
     * Variant 0 passes it straight to the banner. Variant 1 inverts it into isLocked for both
     * cards and the list.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores the banner inputs. The renderer, context, scope and share state go into first to
     * fourth, the two trailing states into fifth and sixth, and the four middle states into the
     * MutableState slots.
     */
    public WatermarkPickerContent(ThrottledRenderer content, boolean z, Context context, CoroutineScope coroutineScope, ShareState shareState, MutableState isUploading, MutableState onShare, MutableState onMerge, MutableState onMore, MutableState onWatermark, MutableState onMusic) {
        this.variant = 0;
        this.first = content;
        this.flag = z;
        this.second = context;
        this.third = coroutineScope;
        this.fourth = shareState;
        this.firstState = isUploading;
        this.secondState = onShare;
        this.thirdState = onMerge;
        this.fourthState = onMore;
        this.fifth = onWatermark;
        this.sixth = onMusic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel the composer returns for a slot never written. Comparing against it tells a
        // first composition apart from a reuse.
        Object empty = Composer.Companion.getEmpty();
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                ThrottledRenderer content = (ThrottledRenderer) first;
                Context context = (Context) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                ShareState shareState = (ShareState) fourth;
                MutableState onWatermark = (MutableState) fifth;
                MutableState onMusic = (MutableState) sixth;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                // The low bits of changed describe the scope argument. When neither 2 nor 4 is set
                // yet, the composer compares the scope and records 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16, and only a masked value of 18 passes false, which
                // lets the composer skip. For example, 18 & 0x13 = 18 allows skipping, while 4 &
                // 0x13 = 4 does not.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    MutableState isUploading = this.firstState;
                    String label = ((Boolean) isUploading.getValue()).booleanValue() ? "正在上传…" : "提交样本";
                    // The launcher is rebuilt only when the context, scope or share-state instance
                    // changes. The states it captures are not part of that key.
                    boolean keysChanged = composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(shareState);
                    Object launcher = composer.rememberedValue();
                    if (keysChanged || launcher == empty) {
                        launcher = new UploadLauncher(context, this.secondState, this.thirdState, this.fourthState, coroutineScope, isUploading, onWatermark, shareState, onMusic);
                        composer.updateRememberedValue(launcher);
                    }
                    Function0 onClick = (Function0) launcher;
                    // changed & 0xe forwards only the scope's change bits as the banner's flags
                    // for its first parameter.
                    BannerKt.CompactBanner(boxScope, label, content, this.flag, false, onClick, composer, changed & 0xe, 8);
                } else {
                    // Skipping keeps the previously composed banner as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 1 reads first as the mode label, second as the share delegate, third to
            // fifth as three quota labels and sixth as the video action.
            default: {
                String modeLabel = (String) first;
                ShareDelegate delegate = (ShareDelegate) second;
                String planLabel = (String) third;
                String usedLabel = (String) fourth;
                String remainingLabel = (String) fifth;
                Function0 onVideo = (Function0) sixth;
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    // This column takes weight 1 against the 1.25 of the second column below. So
                    // with 225 units of free height it gets 100 and the second column gets 125.
                    Modifier columnModifier = scope.weight(SizeModifiers.fill(1.0F, base), 1.0F, true);
                    SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, new AlignFunction(9));
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
                    // Each layout node is emitted the same way. Capture the key hash, locals and
                    // materialized modifier, then start a reusable node. Create it on first
                    // insertion or reuse the existing one, then push the measure policy, locals,
                    // key hash and modifier into it.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 key = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // key is the ComposeUiNode constructor, reused for all three nodes emitted
                        // here.
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, composerState);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, keyHashValue);
                    Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, materialized);
                    // Title of the first section, drawn as the first child of the outer column.
                    MediaExportKt.sectionTitle("常用", composer, 6);
                    Modifier rowBase = SizeModifiers.fill(1.0F, base);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The weight is capped at Float.MAX_VALUE, so here it stays 1. With fill set,
                    // the row takes all the height the outer column leaves after the title.
                    Modifier rowModifier = rowBase.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    // Row children are spaced 12 apart and aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowComposerState = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowComposerState);
                    Updater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, rowMaterialized);
                    OptionKind photo = OptionKind.Photo;
                    // The flag means unlocked, so a false flag locks both cards and every list
                    // item.
                    boolean isLocked = !this.flag;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement photoWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MutableState firstState = this.firstState;
                    // The photo action is rebuilt only when firstState or secondState differs from
                    // the last composition. The order of these remembered slots must stay the same
                    // on every pass, since the composer matches them by position.
                    boolean firstChanged = composer.changed(firstState);
                    MutableState secondState = this.secondState;
                    boolean photoChanged = firstChanged | composer.changed(secondState);
                    Object photoAction = composer.rememberedValue();
                    if (photoChanged || photoAction == empty) {
                        photoAction = new PhotoWatermarkAction(delegate, firstState, secondState, 0);
                        composer.updateRememberedValue(photoAction);
                    }
                    // Both cards carry their own weight of 1 inside the row, so they split its
                    // width evenly.
                    EditorHelpersKt.PhotoInfoCard(photo, "照片水印", "照片 · Live", isLocked, photoWeight, (Function0) (FunctionReference) photoAction, composer, 438);
                    OptionKind merge = OptionKind.Merge;
                    // formatRemainingQuota builds the merge card's subtitle from the mode label,
                    // while the photo card uses fixed text.
                    String mergeSubtitle = EditorHelpersKt.formatRemainingQuota(modeLabel);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement mergeWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MutableState thirdState = this.thirdState;
                    boolean thirdChanged = composer.changed(thirdState);
                    MutableState fourthState = this.fourthState;
                    boolean mergeChanged = thirdChanged | composer.changed(fourthState);
                    Object mergeAction = composer.rememberedValue();
                    if (mergeChanged || mergeAction == empty) {
                        // The merge action and the four list actions below all wrap the delegate
                        // with thirdState and fourthState. They differ only by the integer passed
                        // last.
                        mergeAction = new OptionSelectAction(delegate, thirdState, fourthState, 0);
                        composer.updateRememberedValue(mergeAction);
                    }
                    EditorHelpersKt.PhotoInfoCard(merge, "融合玻璃", mergeSubtitle, isLocked, mergeWeight, (Function0) mergeAction, composer, 54);
                    // The first endNode closes the row and the second closes the outer column, so
                    // the next column is a sibling of it in the parent scope.
                    composer.endNode();
                    composer.endNode();
                    // Weight 1.25 gives this column the larger share of the parent's height.
                    Modifier moreModifier = scope.weight(SizeModifiers.fill(1.0F, base), 1.25F, true);
                    MeasurePolicy morePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), start, composer, 6);
                    int moreKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap moreComposerState = composer.getCurrentCompositionLocalMap();
                    Modifier moreMaterialized = ComposedModifierKt.materializeModifier(composer, moreModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, morePolicy);
                    Updater.set(setLocals, composer, moreComposerState);
                    Updater.setCompositeKeyHash(moreKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, moreMaterialized);
                    MediaExportKt.sectionTitle("更多创作", composer, 6);
                    float listWeightValue = 1.0F;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The list takes all the height this column leaves after its title.
                    LayoutWeightElement listWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : listWeightValue, true);
                    OptionKind motion = OptionKind.Motion;
                    // Each list action checks thirdState and fourthState in its own remembered
                    // slot, so all four are rebuilt together when either state changes.
                    boolean motionChanged = composer.changed(thirdState) | composer.changed(fourthState);
                    Object motionAction = composer.rememberedValue();
                    if (motionChanged || motionAction == empty) {
                        motionAction = new OptionSelectAction(delegate, thirdState, fourthState, 3);
                        composer.updateRememberedValue(motionAction);
                    }
                    Function0 onMotion = (Function0) motionAction;
                    PickerOptionItem motionItem = new PickerOptionItem(motion, "动感实况", "免费", onMotion);
                    OptionKind column = OptionKind.Column;
                    String columnSubtitle = EditorHelpersKt.formatRemainingQuota(planLabel);
                    boolean columnChanged = composer.changed(thirdState) | composer.changed(fourthState);
                    Object columnAction = composer.rememberedValue();
                    if (columnChanged || columnAction == empty) {
                        columnAction = new OptionSelectAction(delegate, thirdState, fourthState, 8);
                        composer.updateRememberedValue(columnAction);
                    }
                    Function0 onColumn = (Function0) columnAction;
                    PickerOptionItem columnItem = new PickerOptionItem(column, "流体玻璃", columnSubtitle, onColumn);
                    OptionKind menu = OptionKind.Menu;
                    String menuSubtitle = EditorHelpersKt.formatRemainingQuota(usedLabel);
                    boolean menuChanged = composer.changed(thirdState) | composer.changed(fourthState);
                    Object menuAction = composer.rememberedValue();
                    if (menuChanged || menuAction == empty) {
                        menuAction = new OptionSelectAction(delegate, thirdState, fourthState, 10);
                        composer.updateRememberedValue(menuAction);
                    }
                    Function0 onMenu = (Function0) menuAction;
                    PickerOptionItem menuItem = new PickerOptionItem(menu, "浮光玻璃", menuSubtitle, onMenu);
                    OptionKind music = OptionKind.Music;
                    String musicSubtitle = EditorHelpersKt.formatRemainingQuota(remainingLabel);
                    boolean musicChanged = composer.changed(thirdState) | composer.changed(fourthState);
                    Object musicAction = composer.rememberedValue();
                    if (musicChanged || musicAction == empty) {
                        musicAction = new OptionSelectAction(delegate, thirdState, fourthState, 11);
                        composer.updateRememberedValue(musicAction);
                    }
                    // The array order becomes the order of the list passed to drawExportList:
                    // motion, column, menu, music, then video.
                    PickerOptionItem[] items = new PickerOptionItem[5];
                    items[0] = motionItem;
                    items[1] = columnItem;
                    items[2] = menuItem;
                    Function0 onMusic = (Function0) musicAction;
                    items[3] = new PickerOptionItem(music, "音乐封面", musicSubtitle, onMusic);
                    // The video item takes the Function0 from sixth as it is, without a remembered
                    // wrapper.
                    items[4] = new PickerOptionItem(OptionKind.Video, "视频水印", "原分辨率", onVideo);
                    EditorHelpersKt.drawExportList(listWeight, CollectionsKt.listOf(items), isLocked, composer, 0);
                    // Closes the second column, leaving the node stack as it was on entry: three
                    // nodes started, three ended.
                    composer.endNode();
                } else {
                    // Skipping keeps the whole two-section layout from the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the option-layout inputs. The four MutableStates fill firstState to fourthState in
     * argument order, the labels and delegate fill first to fifth, and the Function0 goes into
     * sixth.
     */
    public WatermarkPickerContent(boolean z, MutableState isPreviewing, MutableState isDragging, String currentModeLabel, MutableState isWideThumb, MutableState isInfoExpanded, ShareDelegate shareDelegate, String currentPlanLabel, String usedQuotaText, String remainingQuotaText, Function0 billingUrl) {
        this.variant = 1;
        this.flag = z;
        this.firstState = isPreviewing;
        this.secondState = isDragging;
        this.first = currentModeLabel;
        this.thirdState = isWideThumb;
        this.fourthState = isInfoExpanded;
        this.second = shareDelegate;
        this.third = currentPlanLabel;
        this.fourth = usedQuotaText;
        this.fifth = remainingQuotaText;
        this.sixth = billingUrl;
    }
}
