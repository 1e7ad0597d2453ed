package unnamed;

import java.util.WeakHashMap;
import androidx.compose.runtime.MutableIntState;

/**
 * Composable body of the media preview screen: a header row with back button and title, a weighted
 * preview box, then a column with the name, playback controls, errors and the select button.
 */
public final class MediaSelectionScreen implements SuspendFunction2 {
    public final AppThemeColors colors;
    public final ClickAction onBack;
    public final MotionState mediaType;
    public final StateHolder5 playerHolder;
    public final StateHolder5 previewState;
    public final StateHolder5 playing;
    public final StateHolder5 ended;
    public final StateHolder5 errorMessage;
    public final StateHolder5 muted;
    public final MutableIntState replayTrigger;
    public final StateHolder5 positionState;
    public final MotionState previewType;
    public final MediaItem item;
    public final boolean selected;
    public final ClickAction onToggleSelect;
    public final ClickAction onRequestPermission;
    public final MutableIntState retryTrigger;
    public final StateHolder5 needsPermission;

    public MediaSelectionScreen(AppThemeColors colors, ClickAction onBack, MotionState mediaType, StateHolder5 playerHolder,
            StateHolder5 previewState, StateHolder5 playing, StateHolder5 ended, StateHolder5 errorMessage,
            StateHolder5 muted, MutableIntState replayTrigger, StateHolder5 positionState, MotionState previewType,
            MediaItem item, boolean selected, ClickAction onToggleSelect, ClickAction onRequestPermission,
            MutableIntState retryTrigger, StateHolder5 needsPermission) {
        this.colors = colors;
        this.onBack = onBack;
        this.mediaType = mediaType;
        this.playerHolder = playerHolder;
        this.previewState = previewState;
        this.playing = playing;
        this.ended = ended;
        this.errorMessage = errorMessage;
        this.muted = muted;
        this.replayTrigger = replayTrigger;
        this.positionState = positionState;
        this.previewType = previewType;
        this.item = item;
        this.selected = selected;
        this.onToggleSelect = onToggleSelect;
        this.onRequestPermission = onRequestPermission;
        this.retryTrigger = retryTrigger;
        this.needsPermission = needsPermission;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the flags tells whether anything changed; when bits 0-1 equal 2, nothing
        // changed and the whole body may be skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FillModifier fillModifier = SizeModifiers.BothFill;
            AppThemeColors colors = this.colors;
            Modifier backgroundModifier = BackgroundModifier.background(fillModifier, colors.backgroundColor, ColorUtils.PAIR_POOL);
            WeakHashMap weakHashMap = Binder2.instances;
            Modifier insetsModifier = MotionPhotoUtils.applyActionClick(backgroundModifier, OaidProvider.rememberInsets(composer).safeInsets);
            Alignment alignment = SpacingTokens.columnAlignment;
            LayoutMeasure columnPolicy = BoxLayout.columnMeasurePolicy(DeviceInfo.columnArrangement, alignment, composer, 0);
            int hashCode = Long.hashCode(composer.keyHash);
            ComposerState locals = composer.currentLocals();
            Modifier materialized = BoxParser.materializeModifier(composer, insetsModifier);
            ComposeDefaults.Default.getClass();
            StaticLocalKey nodeFactory = ComposeNodeFactory.create;
            // Every startNode below follows the same order: create or reuse the node, then set
            // measure policy, locals, key hash and modifier, and finally close it with
            // endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeUtils2.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeNodeFactory.setLocals;
            ComposeUtils2.set(setLocals, composer, locals);
            Integer hashValue = Integer.valueOf(hashCode);
            NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
            ComposeUtils2.set(setKeyHash, composer, hashValue);
            NodeInit nodeInit = ComposeNodeFactory.init;
            ComposeUtils2.init(composer, nodeInit);
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            ComposeUtils2.set(setModifier, composer, materialized);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier paddedModifier = Animations.paddingAll(16.0f, identityModifier);
            RowMeasurePolicy rowPolicy = ComposeStateHolder.rowMeasurePolicy(DeviceInfo.rowArrangement, SpacingTokens.rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.keyHash);
            ComposerState locals2 = composer.currentLocals();
            Modifier materialized2 = BoxParser.materializeModifier(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils2.set(setLocals, composer, locals2);
            Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, nodeInit);
            ComposeUtils2.set(setModifier, composer, materialized2);
            // 58 and 384 are the Compose changed/default bitmasks that go along with the
            // arguments.
            SettingsScreens.backButton(this.onBack, false, "返回选片", 0L, 0L, false, composer, 384, 58);
            MotionState mediaType = this.mediaType;
            int ordinal = mediaType.ordinal();
            // Ordinal 2 shows the Live label, ordinal 3 shows the video label, and any other
            // ordinal shows the photo label.
            Animations.text(ordinal != 2 ? ordinal != 3 ? "照片预览" : "视频预览" : "Live 实况", Animations.paddingSides(identityModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), TextStyleSpec.create(TextRole.strong, colors.titleColor, ComposeUtils2.sp(22), null, 0L, null, 16777212), 0, false, 0, 0, null, composer, 48, 1016);
            // Closes the header row opened above.
            composer.endGroup(true);
            Modifier weightedModifier = SizeModifiers.fillWidth(1.0f, new WeightSpec(1.0f, true));
            ContentAlignment contentAlignment = SpacingTokens.boxAlignment;
            BackupSectionContent backupSectionContent = new BackupSectionContent(colors, this.playerHolder, this.previewState, this.playing, this.ended, this.errorMessage, this.muted, this.replayTrigger, this.positionState, this.previewType);
            // The key 1338605569 must stay stable between recompositions so the remembered lambda
            // is reused.
            GlUtil.box(weightedModifier, contentAlignment, ComposableLambdas.rememberLambda(1338605569, backupSectionContent, composer), composer, 3120, 4);
            Modifier paddedModifier2 = Animations.paddingAll(20.0f, SizeModifiers.fillWidth(1.0f, identityModifier));
            Logger2 logger2 = new AlignFunction(9);
            LayoutMeasure columnPolicy2 = BoxLayout.columnMeasurePolicy(new BorderStroke(10.0f, true, logger2), alignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.keyHash);
            ComposerState locals3 = composer.currentLocals();
            Modifier materialized3 = BoxParser.materializeModifier(composer, paddedModifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils2.set(setMeasurePolicy, composer, columnPolicy2);
            ComposeUtils2.set(setLocals, composer, locals3);
            Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, nodeInit);
            ComposeUtils2.set(setModifier, composer, materialized3);
            // Name takes at most 2 lines.
            Animations.text(this.item.displayName, null, TextStyleSpec.create(TextRole.regular, colors.secondaryColor, 0L, null, 0L, null, 16777214), 2, false, 1, 0, null, composer, 1597440, 938);
            MotionSource motionSource = (MotionSource) this.previewState.getValue();
            ItemMetadata2 metadata = motionSource != null ? motionSource.metadata : null;
            Defaults2 empty = RememberDefaults.EMPTY;
            // Playback controls and duration are only composed when the preview has loaded
            // metadata; the replace groups keep both branches' slot tables apart.
            if (metadata != null) {
                composer.startReplaceGroup(-1326530433);
                Modifier rowModifier = SizeModifiers.fillWidth(1.0f, identityModifier);
                Logger2 logger22 = new AlignFunction(9);
                RowMeasurePolicy rowPolicy2 = ComposeStateHolder.rowMeasurePolicy(new BorderStroke(10.0f, true, logger22), SpacingTokens.buttonRowAlignment, composer, 6);
                int hashCode4 = Long.hashCode(composer.keyHash);
                ComposerState locals4 = composer.currentLocals();
                Modifier materialized4 = BoxParser.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.create);
                } else {
                    composer.useNode();
                }
                ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, composer, rowPolicy2);
                ComposeUtils2.set(ComposeNodeFactory.setLocals, composer, locals4);
                Updater.setCompositeKeyHash(hashCode4, composer, ComposeNodeFactory.setKeyHash, composer, ComposeNodeFactory.init);
                ComposeUtils2.set(ComposeNodeFactory.setModifier, composer, materialized4);
                // Weight check on a constant 1.0f, so it always passes; the two rows share the
                // width equally.
                if (!(1.0f > 0.0d)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                float weight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                WeightSpec weightSpec = new WeightSpec(weight, true);
                IntrinsicMeasurePolicy boxPolicy = IntrinsicFactory.boxMeasurePolicy(SpacingTokens.contentAlignment, false);
                int hashCode5 = Long.hashCode(composer.keyHash);
                ComposerState locals5 = composer.currentLocals();
                Modifier materialized5 = BoxParser.materializeModifier(composer, weightSpec);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.create);
                } else {
                    composer.useNode();
                }
                ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, composer, boxPolicy);
                ComposeUtils2.set(ComposeNodeFactory.setLocals, composer, locals5);
                Updater.setCompositeKeyHash(hashCode5, composer, ComposeNodeFactory.setKeyHash, composer, ComposeNodeFactory.init);
                ComposeUtils2.set(ComposeNodeFactory.setModifier, composer, materialized5);
                // Pause while playing; replay after the end or an error; play otherwise.
                String playLabel = ((Boolean) this.playing.getValue()).booleanValue() ? "暂停" : ((Boolean) this.ended.getValue()).booleanValue() || (String) this.errorMessage.getValue() != null ? "重播" : "播放";
                // The action is rebuilt whenever any captured state holder changes, so it never
                // holds a stale one; non-short-circuit | makes every changed() call run and record
                // its slot.
                boolean playChanged = composer.changed(this.ended) | composer.changed(this.errorMessage) | composer.changed(this.replayTrigger) | composer.changed(this.playing);
                Object playAction = composer.rememberedValue();
                // empty marks a slot that has not been remembered yet on the first composition.
                if (playChanged || playAction == empty) {
                    playAction = new PlaybackAction(this.ended, this.errorMessage, this.replayTrigger, this.playing, 10);
                    composer.updateRememberedValue(playAction);
                }
                ExceptionUtils.button(playLabel, false, true, false, false, false, (ClickAction) playAction, composer, 384, 58);
                composer.endGroup(true);
                if (!(1.0f > 0.0d)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                float weight2 = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                WeightSpec weightSpec2 = new WeightSpec(weight2, true);
                IntrinsicMeasurePolicy boxPolicy2 = IntrinsicFactory.boxMeasurePolicy(SpacingTokens.contentAlignment, false);
                int hashCode6 = Long.hashCode(composer.keyHash);
                ComposerState locals6 = composer.currentLocals();
                Modifier materialized6 = BoxParser.materializeModifier(composer, weightSpec2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.create);
                } else {
                    composer.useNode();
                }
                ComposeUtils2.set(ComposeNodeFactory.setMeasurePolicy, composer, boxPolicy2);
                ComposeUtils2.set(ComposeNodeFactory.setLocals, composer, locals6);
                Updater.setCompositeKeyHash(hashCode6, composer, ComposeNodeFactory.setKeyHash, composer, ComposeNodeFactory.init);
                ComposeUtils2.set(ComposeNodeFactory.setModifier, composer, materialized6);
                String soundLabel = ((Boolean) this.muted.getValue()).booleanValue() ? "开启声音" : "静音";
                boolean mutedChanged = composer.changed(this.muted);
                Object soundAction = composer.rememberedValue();
                if (mutedChanged || soundAction == empty) {
                    soundAction = new SoundToggleAction(this.muted, 2);
                    composer.updateRememberedValue(soundAction);
                }
                ExceptionUtils.button(soundLabel, false, true, false, false, false, (ClickAction) soundAction, composer, 384, 58);
                composer.endGroup(true);
                // Closes the button row; the two endGroup(false) calls after it close the duration
                // replace group and the metadata group.
                composer.endGroup(true);
                // A zero or negative duration hides the duration label, but the group is still
                // opened so group structure stays balanced.
                if (motionSource.durationMs > 0L) {
                    composer.startReplaceGroup(-735508639);
                    ExceptionUtils.label("时长 ".concat(HdrVideoUtils.formatDuration(motionSource.durationMs)), true, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(-1325869823);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1325851967);
                composer.endGroup(false);
            }
            String str = (String) this.errorMessage.getValue();
            if (str == null) {
                composer.startReplaceGroup(-1325817775);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1325817774);
                ExceptionUtils.label(str, true, composer, 48, 0);
                // A permission error offers the permission button instead of retry.
                if (((Boolean) this.needsPermission.getValue()).booleanValue()) {
                    composer.startReplaceGroup(916015326);
                    ExceptionUtils.button("添加视频访问权限", false, true, false, false, false, this.onRequestPermission, composer, 390, 58);
                    composer.endGroup(false);
                } else {
                    // Retry is only offered when no preview exists; with an error and a preview
                    // still present, no button is shown.
                    if (((MotionSource) this.previewState.getValue()) == null) {
                        composer.startReplaceGroup(916018766);
                        MutableIntState retryTrigger = this.retryTrigger;
                        boolean retryChanged = composer.changed(retryTrigger);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            // Clicking retry increments retryTrigger, which recomposition observes
                            // to reload.
                            retryAction = new CounterIncrementTask(retryTrigger, 8);
                            composer.updateRememberedValue(retryAction);
                        }
                        ExceptionUtils.button("重试预览", false, true, false, false, false, (ClickAction) retryAction, composer, 390, 58);
                    } else {
                        composer.startReplaceGroup(-1668144157);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The label follows the selection state and whether the item is a video.
            ExceptionUtils.button(this.selected ? "取消选择" : mediaType == MotionState.Video ? "选择这个视频" : "选择这张照片", false, false, false, false, false, this.onToggleSelect, composer, 0, 62);
            // Closes the bottom column and then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipped recomposition keeps the previously emitted UI.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
