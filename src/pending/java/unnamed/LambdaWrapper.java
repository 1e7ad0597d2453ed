package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Two-argument lambda shared by several call sites; {@link #variant} selects the body. */
public final class LambdaWrapper implements SuspendFunction2 {
    public final int variant;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LambdaWrapper(String title, Callback0 fourth, Callback0 second, Callback0 third, Callback0 fifth, int flags) {
        // flags is not read, and variant 8 reaches the default branch.
        variant = 8;
        this.first = title;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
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
                    ThemeConfig config = (ThemeConfig) second;
                    ActionHost host = (ActionHost) third;
                    Callback0 onClose = (Callback0) fourth;
                    Context context = (Context) fifth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Bit 0 and the (changed & 3) != 2 test decide whether to recompose, or skip
                    // to the end of the group when nothing changed.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // The integer key identifies the remembered lambda and must stay stable
                        // across recompositions.
                        AppTheme.render(null, ComposableLambdas.rememberComposableLambda(-1369598943, new ContentLambda(state, config, host, onClose, context, 1), composer), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ActionHost host = (ActionHost) third;
                    Callback0 fourthAction = (Callback0) fourth;
                    Callback0 firstAction = (Callback0) first;
                    Callback0 secondAction = (Callback0) second;
                    Callback0 fifthAction = (Callback0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Intrinsics.actionPanel(host, fourthAction, firstAction, secondAction, fifthAction, composer, RecomposeScopeImplKt.updateChangedFlags(3465));
                    return unit;
                }
            case 2:
                {
                    DragHandler handler = (DragHandler) first;
                    AnimatedFloat offset = (AnimatedFloat) second;
                    Anchor lowerAnchor = (Anchor) third;
                    Anchor upperAnchor = (Anchor) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    PointerChange change = (PointerChange) p1;
                    float delta = (Float) p2;
                    change.getClass();
                    // Consumes the pointer change so other handlers do not act on the same drag.
                    change.consume();
                    long uptime = change.uptimeMillis;
                    long position = change.position;
                    ((MotionTracker) handler.tracker).addPosition(uptime, position);
                    // Settles when the drag would move past a side that has no anchor: a negative
                    // result needs lowerAnchor, a non-negative one needs upperAnchor.
                    boolean settle = (((Number) offset.getValue()).floatValue() + delta < 0.0F ? lowerAnchor == null : upperAnchor == null) ? true
                            : flag;
                    CoroutineBuilders.launch(scope, null, null, new SettleLambda(offset, delta, settle, null), 3);
                    return unit;
                }
            case 3:
                {
                    ItemModel item = (ItemModel) first;
                    ItemStyle style = (ItemStyle) second;
                    Callback1 onChange = (Callback1) third;
                    Callback0 onClick = (Callback0) fourth;
                    ComposableBlock content = (ComposableBlock) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ScreenParts.itemRow(item, style, onChange, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(24585));
                    return unit;
                }
            case 4:
                {
                    UiModifier modifier = (UiModifier) first;
                    MutableValue state = (MutableValue) second;
                    ComposableBlock content = (ComposableBlock) third;
                    ContentSlot slot = (ContentSlot) fifth;
                    Callback0 onDismiss = (Callback0) fourth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // Creates the listener only on first composition and reuses the stored
                        // instance after that.
                        if (remembered == ComposerSentinel.EMPTY) {
                            remembered = new StateUpdateLambda(state, 19);
                            composer.updateRememberedValue(remembered);
                        }
                        UiModifier withListener = ModifierExtensions.withListener(modifier, (Callback1) remembered);
                        MeasurePolicyRef policy = BoxMeasurePolicies.policyFor(Alignments.topStart, true);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap localValues = composer.currentLocalValues();
                        UiModifier materialized = CommonUtils.materializeModifier(composer, withListener);
                        UiNodeFactory.INSTANCE.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        // A fresh node is created only while inserting; otherwise the existing
                        // node is reused. The setters below then update it in place.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(UiNodeSetters.setLocalValues, composer, localValues);
                        Integer integer = hashCode;
                        NodeUpdater.set(UiNodeSetters.setCompositeKeyHash, composer, integer);
                        NodeUpdater.apply(composer, UiNodeSetters.applyDefaults);
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
                        // Content is emitted inside the box node before the slot, so the slot
                        // draws above it.
                        content.invoke(composer, 0);
                        slot.render(onDismiss, composer, 6);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Context context = (Context) fifth;
                    MutableValue firstState = (MutableValue) first;
                    MutableValue secondState = (MutableValue) second;
                    MutableValue thirdState = (MutableValue) third;
                    MutableValue fourthState = (MutableValue) fourth;
                    List list = (List) p1;
                    PickResult result = (PickResult) p2;
                    list.getClass();
                    result.getClass();
                    // Only the first picked Uri is used; an empty list passes null.
                    ScreenParts.handlePickedUri(context, firstState, secondState, thirdState, fourthState, (Uri) CollectionsKt___CollectionsKt.firstOrNull(list));
                    return unit;
                }
            case 6:
                {
                    Anchor anchor = (Anchor) first;
                    EntryModel entry = (EntryModel) second;
                    Callback0 onPrimary = (Callback0) fourth;
                    Callback0 onSecondary = (Callback0) third;
                    Callback1 onChange = (Callback1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ShareAndMotionUtils.entryItem(anchor, entry, onPrimary, onSecondary, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    EditorState editorState = (EditorState) first;
                    OptionSet options = (OptionSet) second;
                    ItemKey key = (ItemKey) third;
                    Callback0 onConfirm = (Callback0) fourth;
                    Callback0 onCancel = (Callback0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    EditorScreens.editor(editorState, options, key, onConfirm, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    String title = (String) first;
                    Callback0 fourthAction = (Callback0) fourth;
                    Callback0 secondAction = (Callback0) second;
                    Callback0 thirdAction = (Callback0) third;
                    Callback0 fifthAction = (Callback0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ComposableLambdas.textActionRow(title, fourthAction, secondAction, thirdAction, fifthAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Variant 4 constructor.
     */
    public LambdaWrapper(UiModifier first, MutableValue second, ComposableBlock third, ContentSlot fifth, Callback0 fourth) {
        variant = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    public LambdaWrapper(Anchor first, EntryModel second, Callback0 fourth, Callback0 third, Callback1 fifth, int flags) {
        variant = 6;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    public LambdaWrapper(Context fifth, MutableValue first, MutableValue second, MutableValue third, MutableValue fourth) {
        variant = 5;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Callers choose the variant here; flags is not read.
     */
    public LambdaWrapper(AutoCloseable closeable, Object second, Object third, Callback0 fourth, Callback3 fifth, int flags, int variant) {
        this.variant = variant;
        first = closeable;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Generic constructor: variant picks the branch of invoke that reads the five fields.
     */
    public LambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 1 constructor.
     */
    public LambdaWrapper(ActionHost third, Callback0 fourth, Callback0 first, Callback0 second, Callback0 fifth, int flags) {
        variant = 1;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
    }
}
