package unnamed;

import android.content.Context;

/**
 * One of two Compose content lambdas sharing a class; variant picks the body in invoke, and each
 * constructor fixes which fields hold what, so the casts in invoke must match the constructor
 * used.
 */
public final class WatermarkPickerContent implements TriFunction {
    public final /* synthetic */ int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final MutableValue thirdState;
    public final MutableValue fourthState;
    public final Object fifth;
    public final Object sixth;

    /**
     * Variant 0: the upload banner; fields hold the banner content, context, scope, share state
     * and the state holders passed in.
     */
    public WatermarkPickerContent(ThrottledRenderer content, boolean z, Context context, CoroutineScope coroutineScope, ShareState shareState, MutableValue isUploading, MutableValue onShare, MutableValue onMerge, MutableValue onMore, MutableValue onWatermark, MutableValue onMusic) {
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
        Unit unit = Unit.a;
        PlatformAdapter empty = Defaults2.instance;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Both branches cast the generic slots back to the types their constructor stored; a slot
        // read under the wrong variant fails with ClassCastException.
        switch (variant) {
            case 0: {
                ThrottledRenderer content = (ThrottledRenderer) first;
                Context context = (Context) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                ShareState shareState = (ShareState) fourth;
                MutableValue onWatermark = (MutableValue) fifth;
                MutableValue onMusic = (MutableValue) sixth;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                // When the low bits of changed are 0 the caller gave no stability info for the
                // scope, so it is checked here and marked 4 (changed) or 2 (same).
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                // Skips the body when nothing changed and the composer allows skipping; the else
                // branch must call W so the skipped group stays balanced.
                if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                    MutableValue isUploading = this.firstState;
                    // Label follows the upload flag, so the banner text switches while a
                    // submission is running.
                    String label = ((Boolean) isUploading.getValue()).booleanValue() ? "正在上传…" : "提交样本";
                    // Bitwise or, not ||, so every key is checked and recorded each pass;
                    // short-circuiting would skip slots and misalign the remembered values.
                    boolean keysChanged = composer.h(context) | composer.h(coroutineScope) | composer.h(shareState);
                    Object launcher = composer.Q();
                    // The launcher is rebuilt only when a key changed or the slot is still empty,
                    // so one click handler survives recompositions.
                    if (keysChanged || launcher == empty) {
                        launcher = new UploadLauncher(context, this.secondState, this.thirdState, this.fourthState, coroutineScope, isUploading, onWatermark, shareState, onMusic);
                        composer.l0(launcher);
                    }
                    ClickAction onClick = (ClickAction) launcher;
                    // Only the low three bits of changed, the scope's stability, are forwarded to
                    // the banner.
                    BannerKt.CompactBanner(boxScope, label, content, this.flag, false, onClick, composer, changed & 0xe, 8);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Variant 1: the picker grid; the first to sixth slots hold labels, the delegate and
            // the video click action.
            default: {
                String modeLabel = (String) first;
                ShareDelegate delegate = (ShareDelegate) second;
                String planLabel = (String) third;
                String usedLabel = (String) fourth;
                String remainingLabel = (String) fifth;
                ClickAction onVideo = (ClickAction) sixth;
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // The outer column takes weight 1 against the second column's 1.25, so it gets
                    // about 44 percent of the width (1 / 2.25).
                    Modifier columnModifier = ContentScope.weight(scope, SizeModifiers.fill(1.0F, base), 1.0F);
                    BorderStroke columnSpacing = new BorderStroke(8.0F, true, new AlignFunction(9));
                    HorizontalAlignment start = SpacingTokens.horizontalStart;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    ComposerState composerState = composer.l();
                    Modifier materialized = BoxParser.materialize(composer, columnModifier);
                    ComposeDefaults.Default.getClass();
                    StaticLocalKey key = ComposeNodeFactory.constructor;
                    // Node emission order is fixed: start, then create or reuse, then set policy,
                    // locals, key hash, modifier; the matching p(true) closes each node.
                    composer.f0();
                    // S is true while inserting new nodes, so the node is built only then and
                    // reused otherwise.
                    if (composer.S) {
                        composer.k(key);
                    } else {
                        composer.o0();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                    ComposeUtils2.setValue(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeNodeFactory.setLocals;
                    ComposeUtils2.setValue(setLocals, composer, composerState);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
                    ComposeUtils2.setValue(setKeyHash, composer, keyHashValue);
                    NodeInit applyKeyHash = ComposeNodeFactory.applyKeyHash;
                    ComposeUtils2.applyInit(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeFactory.setModifier;
                    ComposeUtils2.setValue(setModifier, composer, materialized);
                    MediaExportKt.SectionTitle("常用", composer, 6);
                    Modifier rowBase = SizeModifiers.fill(1.0F, base);
                    // The weight is the constant 1, so this check and the Float.MAX_VALUE clamp
                    // never fire here; they keep any changed weight inside the allowed range.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    Modifier rowModifier = rowBase.c(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new BorderStroke(12.0F, true, new AlignFunction(9)), SpacingTokens.verticalTop, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    ComposerState rowComposerState = composer.l();
                    Modifier rowMaterialized = BoxParser.materialize(composer, rowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(key);
                    } else {
                        composer.o0();
                    }
                    ComposeUtils2.setValue(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils2.setValue(setLocals, composer, rowComposerState);
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUtils2.setValue(setModifier, composer, rowMaterialized);
                    OptionKind photo = OptionKind.Photo;
                    // Every card and list row is drawn locked when flag is false.
                    boolean isLocked = !this.flag;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier photoWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MutableValue firstState = this.firstState;
                    // The remembered photo action depends on the first two state holders; the
                    // others use the third and fourth.
                    boolean firstChanged = composer.f(firstState);
                    MutableValue secondState = this.secondState;
                    boolean photoChanged = firstChanged | composer.f(secondState);
                    Object photoAction = composer.Q();
                    if (photoChanged || photoAction == empty) {
                        photoAction = new PhotoWatermarkAction(delegate, firstState, secondState, 0);
                        composer.l0(photoAction);
                    }
                    // 438 and 54 are packed changed flags for the constant leading arguments of
                    // each call.
                    EditorHelpersKt.PhotoInfoCard(photo, "照片水印", "照片 · Live", isLocked, photoWeight, (ClickAction) (FunctionReference) photoAction, composer, 438);
                    OptionKind merge = OptionKind.Merge;
                    String mergeSubtitle = EditorHelpersKt.formatRemainingQuota(modeLabel);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier mergeWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MutableValue thirdState = this.thirdState;
                    boolean thirdChanged = composer.f(thirdState);
                    MutableValue fourthState = this.fourthState;
                    boolean mergeChanged = thirdChanged | composer.f(fourthState);
                    Object mergeAction = composer.Q();
                    if (mergeChanged || mergeAction == empty) {
                        mergeAction = new OptionSelectAction(delegate, thirdState, fourthState, 0);
                        composer.l0(mergeAction);
                    }
                    EditorHelpersKt.PhotoInfoCard(merge, "融合玻璃", mergeSubtitle, isLocked, mergeWeight, (ClickAction) mergeAction, composer, 54);
                    // Two closes: first the row, then the left column.
                    composer.p(true);
                    composer.p(true);
                    // Second column weighted 1.25, giving it the larger share of the width.
                    Modifier moreModifier = ContentScope.weight(scope, SizeModifiers.fill(1.0F, base), 1.25F);
                    ColumnMeasurePolicy morePolicy = ColumnLayout.measurePolicy(new BorderStroke(8.0F, true, new AlignFunction(9)), start, composer, 6);
                    int moreKeyHash = Long.hashCode(composer.T);
                    ComposerState moreComposerState = composer.l();
                    Modifier moreMaterialized = BoxParser.materialize(composer, moreModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(key);
                    } else {
                        composer.o0();
                    }
                    ComposeUtils2.setValue(setMeasurePolicy, composer, morePolicy);
                    ComposeUtils2.setValue(setLocals, composer, moreComposerState);
                    KeyHashUpdater.update(moreKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeUtils2.setValue(setModifier, composer, moreMaterialized);
                    MediaExportKt.SectionTitle("更多创作", composer, 6);
                    float listWeightValue = 1.0F;
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier listWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : listWeightValue, true);
                    OptionKind motion = OptionKind.Motion;
                    boolean motionChanged = composer.f(thirdState) | composer.f(fourthState);
                    Object motionAction = composer.Q();
                    if (motionChanged || motionAction == empty) {
                        // The trailing int picks which option the shared action selects: 3, 8, 10
                        // and 11 here, 0 for the merge card.
                        motionAction = new OptionSelectAction(delegate, thirdState, fourthState, 3);
                        composer.l0(motionAction);
                    }
                    ClickAction onMotion = (ClickAction) motionAction;
                    OptionItem motionItem = new OptionItem(motion, "动感实况", "免费", onMotion);
                    OptionKind column = OptionKind.Column;
                    String columnSubtitle = EditorHelpersKt.formatRemainingQuota(planLabel);
                    boolean columnChanged = composer.f(thirdState) | composer.f(fourthState);
                    Object columnAction = composer.Q();
                    if (columnChanged || columnAction == empty) {
                        columnAction = new OptionSelectAction(delegate, thirdState, fourthState, 8);
                        composer.l0(columnAction);
                    }
                    ClickAction onColumn = (ClickAction) columnAction;
                    OptionItem columnItem = new OptionItem(column, "流体玻璃", columnSubtitle, onColumn);
                    OptionKind menu = OptionKind.Menu;
                    String menuSubtitle = EditorHelpersKt.formatRemainingQuota(usedLabel);
                    boolean menuChanged = composer.f(thirdState) | composer.f(fourthState);
                    Object menuAction = composer.Q();
                    if (menuChanged || menuAction == empty) {
                        menuAction = new OptionSelectAction(delegate, thirdState, fourthState, 10);
                        composer.l0(menuAction);
                    }
                    ClickAction onMenu = (ClickAction) menuAction;
                    OptionItem menuItem = new OptionItem(menu, "浮光玻璃", menuSubtitle, onMenu);
                    OptionKind music = OptionKind.Music;
                    String musicSubtitle = EditorHelpersKt.formatRemainingQuota(remainingLabel);
                    boolean musicChanged = composer.f(thirdState) | composer.f(fourthState);
                    Object musicAction = composer.Q();
                    if (musicChanged || musicAction == empty) {
                        musicAction = new OptionSelectAction(delegate, thirdState, fourthState, 11);
                        composer.l0(musicAction);
                    }
                    // Display order of the list is the array order; the video row reuses the click
                    // action passed in rather than a remembered one.
                    OptionItem[] items = new OptionItem[5];
                    items[0] = motionItem;
                    items[1] = columnItem;
                    items[2] = menuItem;
                    ClickAction onMusic = (ClickAction) musicAction;
                    items[3] = new OptionItem(music, "音乐封面", musicSubtitle, onMusic);
                    items[4] = new OptionItem(OptionKind.Video, "视频水印", "原分辨率", onVideo);
                    EditorHelpersKt.drawExportList(listWeight, ListUtils.listOf(items), isLocked, composer, 0);
                    // Closes the right column.
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor; the slot order differs from variant 0, so keep it in step with the
     * casts in the default branch.
     */
    public WatermarkPickerContent(boolean z, MutableValue isPreviewing, MutableValue isDragging, String currentModeLabel, MutableValue isWideThumb, MutableValue isInfoExpanded, ShareDelegate shareDelegate, String currentPlanLabel, String usedQuotaText, String remainingQuotaText, ClickAction billingUrl) {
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
