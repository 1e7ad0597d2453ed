/*
 * Builds a full-screen media preview page as a Compose content lambda: a header row with a back
 * button and a title chosen from the media type, a weighted center area that renders the playback
 * preview, and a bottom column with the item name, playback and sound buttons, a duration hint,
 * error handling and a select toggle. All playback state lives in MutableState and MutableIntState
 * objects handed in by the caller and shared with the preview content and the button actions, so a
 * write to any of them recomposes this page. Each layout node is emitted with the same start,
 * create-or-reuse, configure and end sequence, and every startNode and startReplaceGroup must be
 * closed in the same order on every path.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

/**
 * Invoked by Compose with the current Composer and an Integer of change flags; the only value it
 * returns is Unit.
 */
public final class MediaSelectionScreen implements Function2 {
    public final AppThemeColors colors;
    public final Function0 onBack;
    public final MotionState mediaType;
    /**
     * The state objects below are read during composition, so reading them subscribes this lambda
     * to their changes; the same instances are passed on to the preview content and to the
     * remembered button actions.
     */
    public final MutableState playerHolder;
    public final MutableState previewState;
    public final MutableState playing;
    public final MutableState ended;
    public final MutableState errorMessage;
    public final MutableState muted;
    public final MutableIntState replayTrigger;
    public final MutableState positionState;
    public final MotionState previewType;
    public final MediaItem item;
    /**
     * A plain value rather than state, so the select button label only changes when a new instance
     * is created with a different flag.
     */
    public final boolean selected;
    public final Function0 onToggleSelect;
    public final Function0 onRequestPermission;
    public final MutableIntState retryTrigger;
    public final MutableState needsPermission;

    public MediaSelectionScreen(AppThemeColors colors, Function0 onBack, MotionState mediaType, MutableState playerHolder,
            MutableState previewState, MutableState playing, MutableState ended, MutableState errorMessage,
            MutableState muted, MutableIntState replayTrigger, MutableState positionState, MotionState previewType,
            MediaItem item, boolean selected, Function0 onToggleSelect, Function0 onRequestPermission,
            MutableIntState retryTrigger, MutableState needsPermission) {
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
        // Lets Compose skip the whole body when the change flags report nothing new and skipping
        // is allowed; the else branch then keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FillModifier fillModifier = SizeModifiers.BothFill;
            AppThemeColors colors = this.colors;
            Modifier backgroundModifier = BackgroundModifier.background(fillModifier, colors.background, RectangleShapeKt.getRectangleShape());
            // The background is applied before the safe-drawing insets padding, so the color fills
            // the whole window while the column content stays clear of system bars and cutouts.
            Modifier insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing());
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
            // Each node reads the composer's position key, the current composition locals and a
            // materialized modifier before startNode, then hands them to the node through the
            // Updater setters.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements in the chain against this composer, so the
            // node receives a plain modifier.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetsModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // On first composition a new node is created from the factory; on recomposition the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, locals);
            Integer hashValue = Integer.valueOf(hashCode);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, hashValue);
            Function1 nodeInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, nodeInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            // Modifier.Companion is the empty modifier that the header, title and row modifiers
            // are built from.
            Modifier identityModifier = Modifier.Companion;
            Modifier paddedModifier = Animations.paddingAll(16.0f, identityModifier);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, locals2);
            Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, nodeInit);
            Updater.set(setModifier, composer, materialized2);
            // The back button in the header row calls onBack when clicked.
            SettingsScreens.backButton(this.onBack, false, "返回选片", 0L, 0L, false, composer, 384, 58);
            MotionState mediaType = this.mediaType;
            // Ordinal 3 selects the middle title string, ordinal 2 the last, and every other
            // ordinal the first; for example ordinal 0 fails both checks and shows the first.
            int ordinal = mediaType.ordinal();
            Animations.text(ordinal != 2 ? ordinal != 3 ? "照片预览" : "视频预览" : "Live 实况", Animations.paddingSides(identityModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), TextStyleSpec.create(TextRole.strong, colors.primary, TextUnitKt.getSp(22), null, 0L, null, 16777212), 0, false, 0, 0, null, composer, 48, 1016);
            // Closes the header row; the children that follow are added to the outer column.
            composer.endNode();
            // Weight 1 with fill makes the preview box take all the height left between the header
            // and the bottom controls, across the full width.
            Modifier weightedModifier = SizeModifiers.fillWidth(1.0f, new LayoutWeightElement(1.0f, true));
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // The preview content receives the same state objects as the buttons below, so
            // playback updates and these controls read one shared set of values.
            BackupSectionContent backupSectionContent = new BackupSectionContent(colors, this.playerHolder, this.previewState, this.playing, this.ended, this.errorMessage, this.muted, this.replayTrigger, this.positionState, this.previewType);
            // The content lambda is remembered under a fixed key so its instance survives
            // recomposition while the captured states change.
            Animations.render(weightedModifier, contentAlignment, ComposableLambdaKt.rememberComposableLambda(1338605569, true, backupSectionContent, composer, 54), composer, 3120, 4);
            Modifier paddedModifier2 = Animations.paddingAll(20.0f, SizeModifiers.fillWidth(1.0f, identityModifier));
            AlignFunction logger2 = new AlignFunction(9);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0f, true, logger2), alignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, paddedModifier2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy2);
            Updater.set(setLocals, composer, locals3);
            Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, nodeInit);
            Updater.set(setModifier, composer, materialized3);
            Animations.text(this.item.displayName, null, TextStyleSpec.create(TextRole.regular, colors.secondary, 0L, null, 0L, null, 16777214), 2, false, 1, 0, null, composer, 1597440, 938);
            // The preview source is read once for the control row and the duration; when
            // previewState holds null, or its item is null, the playback buttons and duration hint
            // are left out.
            MotionSource motionSource = (MotionSource) this.previewState.getValue();
            ItemMetadata2 metadata = motionSource != null ? motionSource.item : null;
            Object empty = Composer.Companion.getEmpty();
            if (metadata != null) {
                // Both branches open and close a replace group with its own key, so the group
                // structure stays consistent when the preview appears or disappears between
                // compositions.
                composer.startReplaceGroup(-1326530433);
                Modifier rowModifier = SizeModifiers.fillWidth(1.0f, identityModifier);
                AlignFunction logger22 = new AlignFunction(9);
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, true, logger22), Alignment.Companion.getTop(), composer, 6);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy2);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals4);
                Updater.setCompositeKeyHash(hashCode4, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized4);
                if (!(1.0f > 0.0d)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                float weight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                LayoutWeightElement weightSpec = new LayoutWeightElement(weight, true);
                // Two boxes of equal weight split the row width evenly, with one button centered
                // in each.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, weightSpec);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals5);
                Updater.setCompositeKeyHash(hashCode5, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized5);
                // Label priority: while playing, the first label; otherwise the second when
                // playback ended or an error message is set; else the third. For example playing
                // false, ended false and an error message "x" gives the second label.
                String playLabel = ((Boolean) this.playing.getValue()).booleanValue() ? "暂停" : ((Boolean) this.ended.getValue()).booleanValue() || (String) this.errorMessage.getValue() != null ? "重播" : "播放";
                // Uses | rather than || so every changed() call runs on each composition; each
                // call takes a slot in the composer, and short-circuiting would shift the slots of
                // later remembered values.
                boolean playChanged = composer.changed(this.ended) | composer.changed(this.errorMessage) | composer.changed(this.replayTrigger) | composer.changed(this.playing);
                Object playAction = composer.rememberedValue();
                // The action is rebuilt only on first composition, when the remembered slot is
                // empty, or when one of the four captured state objects is reported as changed.
                if (playChanged || playAction == empty) {
                    playAction = new PlaybackAction(this.ended, this.errorMessage, this.replayTrigger, this.playing, 10);
                    composer.updateRememberedValue(playAction);
                }
                // Clicks go to the remembered action, which holds the ended, error, replay-trigger
                // and playing states.
                AppControls.button(playLabel, false, true, false, false, false, (Function0) playAction, composer, 384, 58);
                composer.endNode();
                if (!(1.0f > 0.0d)) {
                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                }
                float weight2 = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                LayoutWeightElement weightSpec2 = new LayoutWeightElement(weight2, true);
                MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                Modifier materialized6 = ComposedModifierKt.materializeModifier(composer, weightSpec2);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy2);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals6);
                Updater.setCompositeKeyHash(hashCode6, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized6);
                // When muted the first label is shown, otherwise the second.
                String soundLabel = ((Boolean) this.muted.getValue()).booleanValue() ? "开启声音" : "静音";
                boolean mutedChanged = composer.changed(this.muted);
                Object soundAction = composer.rememberedValue();
                // Same remember pattern as the play action, keyed only on the muted state.
                if (mutedChanged || soundAction == empty) {
                    soundAction = new StateSetter(this.muted, 15);
                    composer.updateRememberedValue(soundAction);
                }
                AppControls.button(soundLabel, false, true, false, false, false, (Function0) soundAction, composer, 384, 58);
                composer.endNode();
                // Closes the row that holds the two playback buttons.
                composer.endNode();
                // motionSource cannot be null here because metadata was read from it. A duration
                // of 0 or less shows no hint, yet still opens and closes its own replace group.
                if (motionSource.durationMs > 0L) {
                    composer.startReplaceGroup(-735508639);
                    AppControls.hintText("时长 ".concat(PaymentComposablesKt.formatDuration(motionSource.durationMs)), true, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(-1325869823);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1325851967);
                composer.endReplaceGroup();
            }
            // errorMessage is read again here; when it is set, the hint is followed by the
            // permission button, or by a retry button when no preview source exists.
            String str = (String) this.errorMessage.getValue();
            if (str == null) {
                composer.startReplaceGroup(-1325817775);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1325817774);
                AppControls.hintText(str, true, composer, 48, 0);
                // needsPermission takes precedence, so the permission button replaces the retry
                // button rather than joining it.
                if (((Boolean) this.needsPermission.getValue()).booleanValue()) {
                    composer.startReplaceGroup(916015326);
                    AppControls.button("添加视频访问权限", false, true, false, false, false, this.onRequestPermission, composer, 390, 58);
                    composer.endReplaceGroup();
                } else {
                    // previewState is read anew instead of reusing motionSource; with a preview
                    // present, an error only shows the hint, since the play button already
                    // switches to its replay label on error.
                    if (((MotionSource) this.previewState.getValue()) == null) {
                        composer.startReplaceGroup(916018766);
                        MutableIntState retryTrigger = this.retryTrigger;
                        // Same remember pattern, keyed on the retryTrigger instance, so clicks
                        // reach the action built over that counter.
                        boolean retryChanged = composer.changed(retryTrigger);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            retryAction = new CounterIncrementTask(retryTrigger, 8);
                            composer.updateRememberedValue(retryAction);
                        }
                        AppControls.button("重试预览", false, true, false, false, false, (Function0) retryAction, composer, 390, 58);
                    } else {
                        composer.startReplaceGroup(-1668144157);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // A selected item shows the cancel label; otherwise MotionState.Video gets the video
            // label and every other type gets the photo label.
            AppControls.button(this.selected ? "取消选择" : mediaType == MotionState.Video ? "选择这个视频" : "选择这张照片", false, false, false, false, false, this.onToggleSelect, composer, 0, 62);
            // Closes the bottom column and then the outer column, mirroring the startNode calls
            // made at the top.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
