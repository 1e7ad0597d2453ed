package unnamed;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.TextUnitKt;
import com.veltabex.mask.R;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

// Cases of ScreenContent kept out of the build: 0 (compose-foundation's LazyLayout with its prefetch scheduler), 2 and 3 (compose-foundation's
// text context menu item and column) and the default (compose-foundation's text field cursor) copy library internals; 1 (the Theme page's
// body: its preview and accent groups wait in ComposeScreenLambdaRest 1 and DispatchLambdaRest 2) and 6 (the liquid-merge stage) wait.
/**
 * One composable lambda class that serves several screens; caseIndex picks the branch in invoke
 * and fixes how arg0..arg3 are cast, so a constructor call must pass arguments in the order its
 * case expects.
 */
public final class ScreenContentRest implements Function3 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixed to case 2: labelProvider, host, content and onClick land in arg0..arg3 in that order.
     */
    public ScreenContentRest(Function2 labelProvider, ConsentHost host, Function3 content, Function0 onClick) {
        caseIndex = 2;
        this.arg0 = labelProvider;
        this.arg1 = host;
        this.arg2 = content;
        this.arg3 = onClick;
    }

    /**
     * Dispatches on caseIndex; every case except the default returns Unit, while the default
     * returns a Modifier.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Modifier baseModifier = Modifier.Companion;
        PrefetchScheduler taggedScheduler = null;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        float fallbackHeight = 1.0F;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (index) {
            // Case 0: a lazy layout whose item callback, slot holder and optional prefetch
            // scheduler are remembered, plus a disposable effect bound to binder.
            case 0:
                {
                    Binder2 binder = (Binder2) arg0;
                    Modifier modifier = (Modifier) arg1;
                    MeasureProvider measureProvider = (MeasureProvider) arg2;
                    MutableState state = (MutableState) arg3;
                    LayoutScope layoutScope = (LayoutScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Object rememberedCallback = composer.rememberedValue();
                    if (rememberedCallback == empty) {
                        ResultState resultState = new ResultState(state, 4);
                        rememberedCallback = new ItemCallback(layoutScope, resultState);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    ItemCallback itemCallback = (ItemCallback) rememberedCallback;
                    Object rememberedSlots = composer.rememberedValue();
                    // The slot holder is created once and keeps the remembered itemCallback; it is
                    // not rebuilt when itemCallback would change.
                    if (rememberedSlots == empty) {
                        SlotConfig config = new SlotConfig();
                        config.callback = itemCallback;
                        SessionHelper defaultHelper = SessionDefaults.helper;
                        config.helper = new SessionHelper();
                        rememberedSlots = new SlotHolder(config);
                        composer.updateRememberedValue(rememberedSlots);
                    }
                    SlotHolder slotHolder = (SlotHolder) rememberedSlots;
                    // Both branches open a replace group with its own key so the group structure
                    // stays consistent whether or not binder is present.
                    if (binder != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        PrefetchScheduler scheduler = PrefetchDefaults.scheduler;
                        // A shared default scheduler is preferred; otherwise a scheduler is looked
                        // up or created on the hosting View.
                        if (scheduler != null) {
                            composer.startReplaceGroup(1345554384);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (viewChanged || rememberedScheduler == empty) {
                                // reuse the scheduler already attached to the view, if any
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    taggedScheduler = (PrefetchScheduler) tag;
                                }
                                // Storing the new holder on the view tag lets later layouts in the
                                // same view find it instead of making another one.
                                if (taggedScheduler == null) {
                                    rememberedScheduler = new PrefetchHolder(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = taggedScheduler;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (PrefetchScheduler) rememberedScheduler;
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        // The effect is disposed and restarted when any of the four keys changes.
                        Object[] keys = {binder, itemCallback, slotHolder, scheduler};
                        boolean keysChanged = composer.changed(binder) | composer.changedInstance(itemCallback)
                                | composer.changedInstance(slotHolder) | composer.changedInstance(scheduler);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            RenderContinuation continuation = new RenderContinuation(binder, itemCallback, slotHolder,
                                    scheduler, 5);
                            composer.updateRememberedValue(continuation);
                            effect = continuation;
                        }
                        EffectsKt.DisposableEffect(keys, (Function1) effect, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int screenFlags = ScreenMetrics.flags;
                    // The node filter is added only when binder is non-null; otherwise the
                    // caller's modifier is kept unchanged.
                    if (binder != null) {
                        Modifier bound = modifier.then(new NodeFilter(binder));
                        if (bound != null) {
                            modifier = bound;
                        }
                    }
                    boolean contentChanged = composer.changed(itemCallback) | composer.changed(measureProvider);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new LambdaDispatcherRest(13, itemCallback, measureProvider);
                        composer.updateRememberedValue(content);
                    }
                    Logger2.lazyLayout(slotHolder, modifier, (Function2) content, composer, 8);
                    return unit;
                }
            // Case 1: the appearance settings section with style, preview and accent groups and a
            // summary line of the current choice.
            case 1:
                {
                    ThemeConfig themeConfig = (ThemeConfig) arg0;
                    MutableState state = (MutableState) arg3;
                    Function1 onStyleChange = (Function1) arg1;
                    AppTheme appTheme = (AppTheme) arg2;
                    ColumnScope contentScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MediaExportKt.sectionTitle("外观", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(-87727028, true,
                                new LambdaDispatcher2(4, themeConfig), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("主页风格", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(2135640565, true,
                                new ThemeSectionAction(state, onStyleChange), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("预览", composer, 6);
                        Object remembered = composer.rememberedValue();
                        // The preview counter starts at 0 and is kept across recompositions once
                        // it has been created.
                        MutableIntState counter = (MutableIntState) (remembered == empty ? LogBuilder.intState(0, composer)
                                : remembered);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(1830006036, true,
                                new ComposeScreenLambda(appTheme, themeConfig, counter, 1), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionTitle("强调色", composer, 6);
                        MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(1524371507, true,
                                new DispatchLambda(2, themeConfig, appTheme), composer, 54), composer, 48, 1);
                        MediaExportKt.sectionHint(LogBuilder.concat("当前：", themeConfig.style.label, " · ",
                                themeConfig.accent.label,
                                " · 即时生效，重启后保留。只改变软件界面；错误与警告保留语义颜色，水印模板和导出效果不受影响。"),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2: a labelled context-menu item; receiver is the menu colours, and its change
            // bit is computed here when the caller left it unknown.
            case 2:
                {
                    Function2 labelProvider = (Function2) arg0;
                    ConsentHost host = (ConsentHost) arg1;
                    Function3 content = (Function3) arg2;
                    Function0 onClick = (Function0) arg3;
                    ContextMenuColors colors = (ContextMenuColors) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bits 1 and 2 say whether colors changed; if neither is set it is compared
                    // here, giving 4 for changed and 2 for same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(colors) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // A blank label fails fast through illegalArgument before anything is
                        // shown.
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (StringsKt.isBlank(label)) {
                            Diagnostics.illegalArgument("Label must not be blank");
                        }
                        host.getClass();
                        // Shifting by 9 and masking 0x1c00 moves the colors change bits into the
                        // slot the callee expects for that parameter.
                        DelayUtil.loadingIndicator.show(label, Boolean.TRUE, colors, content, onClick, composer,
                                changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 3: a full-width column at least 148 wide with background and padding, whose
            // content slot is called inside the new node.
            case 3:
                {
                    Animatable animatable = (Animatable) arg0;
                    AppTheme appTheme = (AppTheme) arg1;
                    ComposableLambda slot = (ComposableLambda) arg2;
                    AnimationHolder animationHolder = (AnimationHolder) arg3;
                    ContentReceiver contentReceiver = (ContentReceiver) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    contentReceiver.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier sized = SizeModifiers.widthIn(ModifierExtensions.fillWidth(baseModifier), 148.0F,
                                0.0F, 2);
                        boolean animatableChanged = composer.changedInstance(animatable);
                        Object scopeAction = composer.rememberedValue();
                        // The scope action holds animatable and animationHolder, but is rebuilt
                        // only when animatable changes.
                        if (animatableChanged || scopeAction == empty) {
                            scopeAction = new MultiTaskFunction(20, animatable, animationHolder);
                            composer.updateRememberedValue(scopeAction);
                        }
                        Modifier styled = CompositionPolicy.paddingOf(BackgroundModifier.background(
                                ListUtils.withContentScope(sized, (Function1) scopeAction), appTheme.containerColor,
                                RectangleShapeKt.getRectangleShape()), 0.0F, 6.0F, 1);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, styled);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Either a new node is created on first insert or the existing one is
                        // reused; the setters below must run in this order before content is
                        // emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashBox = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBox);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        slot.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                        // Closes the reusable node opened above; every startReusableNode needs a
                        // matching end(true).
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6: the liquid-merge stage; it sizes to the available box while keeping
            // render.maxAspect, draws the live or still frame and adds hint overlays.
            case 6:
                {
                    Shape rectShape = RectangleShapeKt.getRectangleShape();
                    SessionHolder session = (SessionHolder) arg0;
                    Closeable8 stage = session.stage;
                    Function1 onResult = (Function1) arg1;
                    Function0 onTap = (Function0) arg2;
                    StateTask pickAction = (StateTask) arg3;
                    SizeScope sizeScope = (SizeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                    sizeScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(sizeScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        float maxWidth = sizeScope.maxWidth();
                        float maxHeight = sizeScope.maxHeight();
                        // Heights below 1 fall back to 1 so the ratio never divides by zero or a
                        // near-zero value.
                        float ratio = maxWidth / (!(maxHeight < 1.0F) ? maxHeight : fallbackHeight);
                        TextRenderer render = session.render;
                        LiquidMergeSettings settings = session.settings;
                        boolean playing = session.playing;
                        ExportItem currentItem = session.currentItem;
                        State renderResult = stage.renderResult;
                        float maxAspect = render.maxAspect;
                        int fitsWidth;
                        // When the box is narrower than maxAspect the stage takes the full width,
                        // otherwise the full height; e.g. a 300 x 600 box with maxAspect 1.5 gives
                        // ratio 0.5, so width 300 and height 200.
                        if (ratio <= maxAspect) {
                            fitsWidth = 1;
                        } else {
                            fitsWidth = 0;
                        }
                        // Width and height animate over 220 ms so resizing or aspect changes slide
                        // instead of jump.
                        ObservedState stageWidth = ObservableFactory.animate(fitsWidth != 0 ? sizeScope.maxWidth()
                                : sizeScope.maxHeight() * maxAspect, InteractionUtils.tween(220, 6, null),
                                "liquidMergeStageWidth", composer, 432);
                        ObservedState stageHeight = ObservableFactory.animate(fitsWidth != 0
                                ? sizeScope.maxWidth() / maxAspect : sizeScope.maxHeight(),
                                InteractionUtils.tween(220, 6, null), "liquidMergeStageHeight", composer, 432);
                        Modifier stageModifier = RoundedCorners.clip(14.0F, SizeModifiers.sizeOf(baseModifier,
                                ((ObservedValue) stageWidth.getValue()).value,
                                ((ObservedValue) stageHeight.getValue()).value));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, stageModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocalMap, composer, boxLocals);
                        Integer boxHashBox = boxHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKeyHash, composer, boxHashBox);
                        Function1 keyHashInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, keyHashInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, boxMaterialized);
                        RenderLayout layout;
                        if (currentItem != null) {
                            layout = currentItem.layout;
                        } else {
                            layout = null;
                        }
                        SessionState result = (SessionState) renderResult.getValue();
                        MutableLongState clock = stage.clock;
                        Bitmap preview = (Bitmap) stage.previewBitmap.getValue();
                        ExportItem renderedItem = stage.renderedItem;
                        // the preview is only reused while it was rendered from the same item
                        if (!stage.loading && (SessionState) renderResult.getValue() != null && (Intrinsics.areEqual(
                                renderedItem != null ? renderedItem.source : null,
                                currentItem != null ? currentItem.source : null)
                                && (renderedItem != null ? renderedItem.mode : null) == (currentItem != null
                                        ? currentItem.mode : null)
                                && (renderedItem != null ? renderedItem.filter : null) == (currentItem != null
                                        ? currentItem.filter : null)
                                && Intrinsics.areEqual(renderedItem != null ? Boolean.valueOf(renderedItem.live) : null,
                                        currentItem != null ? Boolean.valueOf(currentItem.live) : null))) {
                            Account renderedCover;
                            Bitmap renderedBitmap;
                            if (renderedItem != null && (renderedCover = renderedItem.cover) != null) {
                                renderedBitmap = renderedCover.bitmap;
                            } else {
                                renderedBitmap = null;
                            }
                            Account currentCover;
                            Bitmap currentBitmap;
                            if (currentItem != null && (currentCover = currentItem.cover) != null) {
                                currentBitmap = currentCover.bitmap;
                            } else {
                                currentBitmap = null;
                            }
                            // Cover bitmaps are compared by identity, so an equal but different
                            // bitmap object also clears the preview.
                            if (renderedBitmap != currentBitmap) {
                                preview = null;
                            }
                        } else {
                            preview = null;
                        }
                        FrameInfo frameInfo = session.movingImages.current();
                        // A moving frame is used only when one exists, live is enabled and the
                        // current item is live.
                        if (frameInfo == null || (!session.liveEnabled || currentItem == null) || !currentItem.live) {
                            frameInfo = null;
                        }
                        if (frameInfo != null) {
                            composer.startReplaceGroup(2065422873);
                            long duration = settings.duration;
                            // The play length is the settings duration clamped to what remains
                            // after frameOffset, never below 0; e.g. duration 3000, frame 2500 ms,
                            // offset 1000 gives 1500.
                            long remaining = frameInfo.durationMs - session.frameOffset;
                            ListUtils.movingImage(frameInfo, RangesKt.coerceIn(duration, 0L,
                                    remaining < 0L ? 0L : remaining),
                                    playing && session.resumed && !session.dragging && !session.seeking, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-396065947);
                            composer.endReplaceGroup();
                        }
                        if (layout != null && preview != null && result != null) {
                            composer.startReplaceGroup(-400782907);
                            // The movable group is keyed on result, layout key and preview so the
                            // stage content moves with its state when any of them changes.
                            composer.startMovableGroup(2065436465, composer.joinKey(composer.joinKey(result,
                                    layout.key), preview));
                            boolean clickChanged = composer.changedInstance(session) | composer.changed(onTap);
                            Object onStageClick = composer.rememberedValue();
                            if (clickChanged || onStageClick == empty) {
                                onStageClick = new SessionClickHandler(session, onTap);
                                composer.updateRememberedValue(onStageClick);
                            }
                            StageComposables.stageContent(stage, result, onResult, (Function0) onStageClick,
                                    ComposableLambdaKt.rememberComposableLambda(270641287, true,
                                            new ComposeScreenLambda(layout, preview, session, 5), composer, 54),
                                    composer, 24584);
                            composer.endMovableGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-395437019);
                            composer.endReplaceGroup();
                        }
                        Bitmap frame = (Bitmap) stage.liveFrame.getValue();
                        // Frame priority: a non-recycled live frame while playing with a layout,
                        // then a non-recycled still frame with a layout, then the placeholder.
                        pickFrame: {
                            if (frame != null) {
                                if (layout == null || !playing || frame.isRecycled()) {
                                    frame = null;
                                }
                                if (frame != null) {
                                    break pickFrame;
                                }
                            }
                            frame = (Bitmap) stage.stillFrame.getValue();
                            if (frame == null || layout == null || frame.isRecycled()) {
                                frame = null;
                            }
                            if (frame == null) {
                                frame = (Bitmap) render.placeholder;
                            }
                        }
                        int frameIndex = stage.frameIndex.intValue();
                        String caption = (String) render.caption;
                        float intensity = ((Number) session.intensity.currentValue()).floatValue();
                        // useStageClock switches between the stage's own clock and the shared
                        // clock.
                        long clockTime = session.useStageClock ? stage.stageClock.longValue() : clock.getLongValue();
                        EffectParams effectParams = session.effectParams;
                        PanelType panelType;
                        long elapsed;
                        // Elapsed time is measured only when the preview is animated, the panel is
                        // not GlassColumn or Signature and system animators are on; otherwise
                        // Long.MAX_VALUE marks it as finished.
                        if (!session.staticPreview && (panelType = settings.panelType) != PanelType.GlassColumn
                                && panelType != PanelType.Signature && ValueAnimator.areAnimatorsEnabled()) {
                            elapsed = clock.getLongValue() - stage.startTime.longValue();
                        } else {
                            elapsed = Long.MAX_VALUE;
                        }
                        OverlayMode overlayMode = session.overlayMode;
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier fill = boxScope.fillParent();
                        boolean sessionChanged = composer.changedInstance(session);
                        Object gesture = composer.rememberedValue();
                        if (sessionChanged || gesture == empty) {
                            gesture = new WeightTaskSpec(2, session);
                            composer.updateRememberedValue(gesture);
                        }
                        Modifier gestureModifier = ObservableOperators.withGestures(fill, (Function1) gesture);
                        // Tapping the stage is disabled while the session is busy; the
                        // accessibility label follows the play state.
                        boolean enabled = !session.busy;
                        String actionLabel = playing ? "暂停" : "播放";
                        ClickableSemantics role = new ClickableSemantics(0);
                        boolean pickChanged = composer.changed(pickAction);
                        Object onStageTap = composer.rememberedValue();
                        if (pickChanged || onStageTap == empty) {
                            onStageTap = new ClickActionB(24, pickAction);
                            composer.updateRememberedValue(onStageTap);
                        }
                        CoroutineUtils.liquidStage(frame, frameIndex, caption, intensity, clockTime, effectParams,
                                elapsed, overlayMode, InteractionUtils.clickable(gestureModifier, enabled, actionLabel,
                                        role, (Function0) onStageTap, 8), (LiquidMergeStyle) render.style,
                                (StageOverlay) render.overlay, ((Number) session.scale.currentValue()).floatValue(),
                                composer, 0, 8, 0);
                        boolean showAddHint = session.showAddHint;
                        FontFamily defaultFont = FontFamily.Companion.getDefault();
                        // Both overlays use their own replace-group keys, including empty groups
                        // when hidden, so toggling one does not shift the other's slots.
                        if (showAddHint) {
                            composer.startReplaceGroup(-393963279);
                            Modifier hintModifier = CompositionPolicy.padding(BackgroundModifier.background(
                                    ClipKt.clip(CompositionPolicy.paddingEdges(boxScope.align(baseModifier,
                                            bottomCenter), 0.0F, 0.0F, 0.0F, 14.0F, 7), DefaultOptions.pillShape),
                                    SolidColor.withAlpha(0.5F, SolidColor.black), rectShape), 14.0F, 8.0F);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            AlignFunction hintSpec = new AlignFunction(9);
                            MeasurePolicy hintPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, hintSpec),
                                    centerVertically, composer, 54);
                            int hintHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                            Modifier hintMaterialized = ComposedModifierKt.materializeModifier(composer, hintModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, hintPolicy);
                            Updater.set(setLocalMap, composer, hintLocals);
                            Updater.setCompositeKeyHash(hintHash, composer, setKeyHash, composer, keyHashInit);
                            Updater.set(setModifier, composer, hintMaterialized);
                            ImageVector addIcon = (ImageVector) IconLibrary.addPhotoIcon.getValue();
                            long white = SolidColor.white;
                            FlagUtils.drawIcon(addIcon, white, 18.0F, null, composer, 432, 8);
                            long fontSize = TextUnitKt.getSp(14);
                            ColorPalette weight = ColorPalette.emphasis;
                            CompositionPolicy.basicText("添加照片或 Live", null,
                                    TextStyleSpec.create(white, fontSize, weight, defaultFont, 0L, null, 0, 0L, 16777176), 0,
                                    false, 0, 0, null, composer, 6, 1018);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-393421275);
                            composer.endReplaceGroup();
                        }
                        // The daylight warning shows only when daylight is required, an item is
                        // selected and render produced no daylight data.
                        if (session.needsDaylight && currentItem != null && (DaylightInfo) render.daylight == null) {
                            composer.startReplaceGroup(2065521963);
                            Modifier warningModifier = CompositionPolicy.padding(BackgroundModifier.background(
                                    ClipKt.clip(CompositionPolicy.paddingEdges(boxScope.align(baseModifier,
                                            bottomCenter), 12.0F, 0.0F, 12.0F, 14.0F, 2), DefaultOptions.pillShape),
                                    SolidColor.withAlpha(0.5F, SolidColor.black), rectShape), 14.0F, 8.0F);
                            MeasurePolicy warningPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                    Alignment.Companion.getTop(), composer, 0);
                            int warningHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap warningLocals = composer.getCurrentCompositionLocalMap();
                            Modifier warningMaterialized = ComposedModifierKt.materializeModifier(composer, warningModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, warningPolicy);
                            Updater.set(setLocalMap, composer, warningLocals);
                            Updater.setCompositeKeyHash(warningHash, composer, setKeyHash, composer, keyHashInit);
                            Updater.set(setModifier, composer, warningMaterialized);
                            long white = SolidColor.white;
                            long fontSize = TextUnitKt.getSp(13);
                            CompositionPolicy.basicText("缺少定位或拍摄时间，算不出日光",
                                    null, TextStyleSpec.create(white, fontSize, null, defaultFont, 0L, null, 0, 0L, 16777180),
                                    0, false, 0, 0, null, composer, 6, 1018);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-392915355);
                            composer.endReplaceGroup();
                        }
                        // Closes the stage box node opened before the overlays.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any other caseIndex: a modifier for an edit field that adds a draw layer only while
            // the window is active, the layout is active, the selection is collapsed and
            // config.kind is not 16; otherwise baseModifier is returned unchanged.
            default:
                {
                    ExportConfig config = (ExportConfig) arg0;
                    LayoutContext layoutContext = (LayoutContext) arg1;
                    EditEntry entry = (EditEntry) arg2;
                    long selection = entry.selection;
                    Sink sink = (Sink) arg3;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.startReplaceGroup(-84507373);
                    boolean enabledFlag = (Boolean) composer.consume(IconKey.localEnabled);
                    boolean flagChanged = composer.changed(enabledFlag);
                    int notDefault = 1;
                    Object rememberedHolder = composer.rememberedValue();
                    // The holder is rebuilt when the local enabled flag changes so the effects
                    // below see the current value.
                    if (flagChanged || rememberedHolder == empty) {
                        rememberedHolder = new FlagHolder(enabledFlag);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    FlagHolder flagHolder = (FlagHolder) rememberedHolder;
                    int applies = config.kind == 16L ? 0 : notDefault;
                    if ((Boolean) ((ComposeHolder) (WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())).active
                            .getValue() && layoutContext.isActive() && TimeValue.isCollapsed(selection)
                            && applies != 0) {
                        composer.startReplaceGroup(-707487962);
                        TextContent text = entry.text;
                        TimeValue range = new TimeValue(selection);
                        boolean holderChanged = composer.changedInstance(flagHolder);
                        Object launch = composer.rememberedValue();
                        if (holderChanged || launch == empty) {
                            launch = new LaunchTask(flagHolder, null, 18);
                            composer.updateRememberedValue(launch);
                        }
                        // The launched effect restarts when the text or the selection range
                        // changes.
                        EffectsKt.LaunchedEffect(text, range, (Function2) launch, composer, 0);
                        boolean drawChanged = composer.changedInstance(flagHolder) | composer.changedInstance(sink)
                                | composer.changed(entry) | composer.changedInstance(layoutContext)
                                | composer.changed(config);
                        Object draw = composer.rememberedValue();
                        if (drawChanged || draw == empty) {
                            draw = new Dispatcher7(flagHolder, sink, entry, layoutContext, config, 9);
                            composer.updateRememberedValue(draw);
                        }
                        baseModifier = StageComposables.drawWith(modifier, (Function1) draw);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return baseModifier;
                }
        }
    }

    /**
     * Puts state in arg3 and shifts second and third into arg1 and arg2; only cases that read a
     * StateHolder from arg3 should use this order.
     */
    public ScreenContentRest(Object first, MutableState state, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        arg0 = first;
        arg3 = state;
        arg1 = second;
        arg2 = third;
    }

    /**
     * Stores the four arguments in order as arg0..arg3 for the given case.
     */
    public ScreenContentRest(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
    }
}
