/*
 * Function2 that runs one of five bodies chosen at construction. Variants 0, 4 and 7 are
 * composable content driven by a Composer and a changed-flags int, variant 2 handles one drag step
 * on a pointer change, and variant 5 takes a list of picked media. The five Object fields hold
 * each body's captured values and are cast back to the types that body expects, so a constructor
 * must be paired with the variant that reads its fields. Any other variant returns Unit and does
 * nothing.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Two-argument lambda shared by several call sites; {@link #variant} selects the body. */
public final class LambdaWrapper implements Function2 {
    /**
     * The handled values are 0, 2, 4, 5 and 7; the variant-4 and variant-5 constructors set their
     * own value.
     */
    public final int variant;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Stays false; it serves as the false result in the conditions below.
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ContentState state = (ContentState) first;
                    ThemeSettings config = (ThemeSettings) second;
                    ActionHost host = (ActionHost) third;
                    Function0 onClose = (Function0) fourth;
                    Context context = (Context) fifth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Compose's skip check: changed & 3 equal to 2 means the inputs are unchanged,
                    // so the composer may skip. Otherwise the theme wraps a remembered
                    // ContentLambda. Skipping must call skipToGroupEnd to keep the slot table
                    // aligned.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : flag, changed & 1)) {
                        ThemeKt.SoftwareUiTheme(ComposableLambdaKt.rememberComposableLambda(-1369598943, true, new ContentLambda(state, config, host, onClose, context, 1), composer, 54), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    DragHandler handler = (DragHandler) first;
                    Animatable offset = (Animatable) second;
                    Anchor lowerAnchor = (Anchor) third;
                    Anchor upperAnchor = (Anchor) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    PointerInputChange change = (PointerInputChange) p1;
                    float delta = (Float) p2;
                    change.getClass();
                    // Consumes the change so other pointer handlers see it as handled, then
                    // records its time and position in the handler's tracker.
                    change.consume();
                    long uptime = change.getUptimeMillis();
                    long position = PointerChange.position(change);
                    ((MotionTracker) handler.tracker).addPosition(uptime, position);
                    // settle is true when the side being moved toward has no anchor. With offset
                    // 10 and delta -15 the sum is -5, so it depends on lowerAnchor; a sum of 0 or
                    // more checks upperAnchor instead.
                    boolean settle = (((Number) offset.getValue()).floatValue() + delta < 0.0F ? lowerAnchor == null : upperAnchor == null) ? true
                            : flag;
                    // Launched and not awaited, so invoke returns before SettleLambda updates the
                    // offset.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleLambda(offset, delta, settle, null));
                    return unit;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    ContentSlot slot = (ContentSlot) fifth;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Created only on first composition and then stored, so recomposition
                        // reuses the same onGloballyPositioned listener object.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateUpdater(state, 19);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier withListener = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered);
                        // Box policy aligned top-start, with propagateMinConstraints set to true.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, withListener);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Emits a layout node by hand: it creates the node when inserting and
                        // reuses the existing one otherwise. It then sets the policy, composition
                        // locals, key hash and modifier before composing children; endNode must
                        // close this startReusableNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
                        Integer integer = hashCode;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Children compose in order, so slot becomes the later Box child and draws
                        // above content.
                        content.invoke(composer, 0);
                        slot.render(onDismiss, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Context context = (Context) fifth;
                    MutableState firstState = (MutableState) first;
                    MutableState secondState = (MutableState) second;
                    MutableState thirdState = (MutableState) third;
                    MutableState fourthState = (MutableState) fourth;
                    List list = (List) p1;
                    PickResult result = (PickResult) p2;
                    list.getClass();
                    result.getClass();
                    // Only the first Uri is used, and an empty list passes null; list and result
                    // must both be non-null.
                    ScreenParts.handlePickedUri(context, firstState, secondState, thirdState, fourthState, (Uri) CollectionsKt.firstOrNull(list));
                    return unit;
                }
            case 7:
                {
                    WatermarkStateManager editorState = (WatermarkStateManager) first;
                    MediaPickerState options = (MediaPickerState) second;
                    ActiveStore key = (ActiveStore) third;
                    Function0 onConfirm = (Function0) fourth;
                    Function0 onCancel = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Calls the panel with updateChangedFlags(1), not with the flags from p2.
                    WatermarkRenderer.watermarkSettingsPanel(editorState, options, key, onConfirm, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    return unit;
                }
        }
    }

    /**
     * General constructor that takes an AutoCloseable as first.
     */
    public LambdaWrapper(AutoCloseable closeable, Object second, Object third, Function0 fourth, Function0 fifth, int flags, int variant) {
        this.variant = variant;
        first = closeable;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets variant 4; the argument order puts fifth before fourth.
     */
    public LambdaWrapper(Modifier first, MutableState second, ComposableLambda third, ContentSlot fifth, Function0 fourth) {
        variant = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Sets variant 5 and takes the Context first, storing it as fifth.
     */
    public LambdaWrapper(Context fifth, MutableState first, MutableState second, MutableState third, MutableState fourth) {
        variant = 5;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores all five values in order under any variant.
     */
    public LambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
