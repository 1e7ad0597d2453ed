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
// text context menu item and column) and the default (compose-foundation's text field cursor) copy library internals.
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
