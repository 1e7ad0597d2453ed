package unnamed;

import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.SlotWriter;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;

import java.io.File;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.collection.MutableVector;

// Cases of LambdaDispatcher kept out of the build: 0, 1, 2, 18, 19 and 23 restart composables no file holds (ThrowableUtils.accountScreen,
// messageScreen, CoreFunctions.loginPanel, Dimensions2.mergeLogoPanel, ShareAndMotionUtils.ShareMenuEffect, FailureHelpers.titleBar);
// 24 is back in LambdaDispatcher; 4, 5, 13 (SubcomposeLayout and lazy measure), 6, 8, 9 (the text context menu), 10, 12, 14 (compose-runtime
// release, pager and lazy item content) and 26, 28 (drag and scroll) copy library internals.
/**
 * One two-argument lambda per caseId; the two captured objects and the call arguments take a
 * different type in each case.
 */
public final class LambdaDispatcherRest implements Function2 {
    public final Object first;
    public final Object second;
    public final int caseId;

    /**
     * In this constructor the first int is ignored and only the second picks the case.
     */
    public LambdaDispatcherRest(int i, int i2, Object obj, Object obj2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
    }

    public LambdaDispatcherRest(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        // Marker value that readRemembered returns when no slot has been written, used to detect a
        // first composition.
        Object platformAdapter = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                LoginViewModel loginViewModel = (LoginViewModel) obj4;
                Function1 transform = (Function1) obj3;
                Composer v = (Composer) obj;
                ((Integer) obj2).getClass();
                ThrowableUtils.accountScreen(loginViewModel, transform, v, RecomposeScopeImplKt.updateChangedFlags(57));
                return unit;
            case 1:
                LoginViewModel loginViewModel2 = (LoginViewModel) obj4;
                String str = (String) obj3;
                Composer v2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ThrowableUtils.messageScreen(loginViewModel2, str, v2, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 2:
                LoginViewModel loginViewModel3 = (LoginViewModel) obj4;
                Function0 clickAction = (Function0) obj3;
                Composer v3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CoreFunctions.loginPanel(loginViewModel3, clickAction, v3, RecomposeScopeImplKt.updateChangedFlags(57));
                return unit;
            case 4:
                MeasurePolicy policy = (MeasurePolicy) obj4;
                ComposableLambda lambda = (ComposableLambda) obj3;
                SubcomposeMeasureScope measure = (SubcomposeMeasureScope) obj;
                LayoutLimits constraints = (LayoutLimits) obj2;
                ConstrainedScope content = new ConstrainedScope(measure, constraints.packed);
                // The content is wrapped as case 5, so it runs inside the subcomposition with the
                // constraints bound.
                Object obj5 = new LambdaDispatcherRest(5, lambda, content);
                return policy.measure(measure, measure.subcompose(unit, (Function2) ComposableLambdaKt.composableLambdaInstance(-431986394, true, obj5)), constraints.packed);
            case 5:
                ComposableLambda content2 = (ComposableLambda) obj4;
                ConstrainedScope placeable = (ConstrainedScope) obj3;
                Composer v4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Runs only when flag bit 0 is set, or when the low two bits are not 2; otherwise
                // the group is skipped so composition stays aligned.
                if (v4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    content2.invoke(placeable, v4, 0);
                } else {
                    v4.skipToGroupEnd();
                }
                return unit;
            case 6:
                MenuColorsContent colorsContent = (MenuColorsContent) obj4;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj3;
                Composer v5 = (Composer) obj;
                ((Integer) obj2).getClass();
                colorsContent.draw(contextMenuColors, v5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                ContextMenuState menuState = (ContextMenuState) obj4;
                Releasable data = (Releasable) obj3;
                Composer v7 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (v7.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean changed = v7.changed(menuState);
                    Object holder = v7.rememberedValue();
                    // Derived menu data is rebuilt only when the state object changes or on first
                    // composition, then written back to the slot.
                    if (changed || holder == platformAdapter) {
                        holder = DerivedStates.derive(new CallableDispatch(0, menuState, ContextMenuState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 3));
                        v7.updateRememberedValue(holder);
                    }
                    MenuPopup.show(data, (MenuData) ((State) holder).getValue(), v7, 0);
                } else {
                    v7.skipToGroupEnd();
                }
                return unit;
            case 9:
                Releasable data2 = (Releasable) obj4;
                MenuData item = (MenuData) obj3;
                Composer v8 = (Composer) obj;
                ((Integer) obj2).getClass();
                MenuPopup.show(data2, item, v8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                ComposeNode node = (ComposeNode) obj4;
                SlotWriter composition = (SlotWriter) obj3;
                int value = ((Integer) obj).intValue();
                Object state = obj2;
                // Remembered holders are queued to be forgotten; pager item states are left
                // untouched; indexed items and scope updates have their slot recorded before
                // release.
                if (state instanceof RememberedHolder) {
                    RememberedHolder remembered = (RememberedHolder) state;
                    ((MutableVector) node.forgetQueue).add(remembered);
                } else if (!(state instanceof PagerItemState)) {
                    if (state instanceof RememberObserverHolder) {
                        ApiHelper.recordSlot(composition, value, state);
                        RememberObserverHolder item2 = (RememberObserverHolder) state;
                        node.releaseItem(item2);
                    } else if (state instanceof RecomposeScopeImpl) {
                        ApiHelper.recordSlot(composition, value, state);
                        RecomposeScopeImpl updateScope = (RecomposeScopeImpl) state;
                        updateScope.release();
                    }
                }
                return unit;
            case 12:
                ItemContentFactory factory = (ItemContentFactory) obj4;
                PoolEntry poolEntry = (PoolEntry) obj3;
                Composer v10 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (v10.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    KeyedItemProvider provider = (KeyedItemProvider) factory.itemProvider.run();
                    int index = poolEntry.count;
                    Object itemKey = poolEntry.first;
                    // The cached index is trusted only if it is in range and still holds the same
                    // key; otherwise it is looked up by key again.
                    if (index >= provider.itemCount() || !provider.keyAt(index).equals(itemKey)) {
                        index = provider.indexOf(itemKey);
                        // The cached index is updated only on a hit; −1 leaves the old value but
                        // still renders an empty group.
                        if (index != -1) {
                            poolEntry.count = index;
                        }
                    }
                    if (index != -1) {
                        // The two branches use different group keys, so switching between found
                        // and missing replaces the group rather than reusing its slots.
                        v10.startReplaceGroup(-1664741271);
                        AppHelpers.ItemSelector(provider, factory.stateHolder, index, poolEntry.first, v10, 0);
                        v10.endReplaceGroup();
                    } else {
                        v10.startReplaceGroup(-1664505826);
                        v10.endReplaceGroup();
                    }
                    boolean changed2 = v10.changedInstance(poolEntry);
                    Object holder2 = v10.rememberedValue();
                    // The callback is rebuilt only when the pool entry instance changes or on
                    // first composition.
                    if (changed2 || holder2 == platformAdapter) {
                        holder2 = new SwitchCallback(22, poolEntry);
                        v10.updateRememberedValue(holder2);
                    }
                    EffectsKt.DisposableEffect(itemKey, (Function1) holder2, v10, 0);
                } else {
                    v10.skipToGroupEnd();
                }
                return unit;
            case 13:
                ItemContentFactory factory2 = (ItemContentFactory) obj4;
                MeasureProvider measureProvider = (MeasureProvider) obj3;
                SubcomposeMeasureScope measure2 = (SubcomposeMeasureScope) obj;
                LayoutLimits constraints2 = (LayoutLimits) obj2;
                return measureProvider.measure(new CachingMeasureScope(factory2, measure2), constraints2.packed);
            case 14:
                ComposableLambda composableLambda2 = (ComposableLambda) obj4;
                SavableStateHolder saveableStateHolder = (SavableStateHolder) obj3;
                Composer v11 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (v11.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composableLambda2.invoke(saveableStateHolder, v11, 0);
                } else {
                    v11.skipToGroupEnd();
                }
                return unit;
            case 18:
                LiquidMergeLogoState liquidController2 = (LiquidMergeLogoState) obj4;
                Function1 dismissal = (Function1) obj3;
                Composer v13 = (Composer) obj;
                ((Integer) obj2).getClass();
                Dimensions2.mergeLogoPanel(liquidController2, dismissal, v13, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 19:
                Context remember = (Context) obj4;
                PanelState panelState = (PanelState) obj3;
                Composer v14 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShareAndMotionUtils.ShareMenuEffect(remember, panelState, v14, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 23:
                String title = (String) obj4;
                Function1 dismissal2 = (Function1) obj3;
                Composer v16 = (Composer) obj;
                ((Integer) obj2).getClass();
                FailureHelpers.titleBar(title, dismissal2, v16, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 26:
                FloatValue floatValue = (FloatValue) obj4;
                DragTarget flingDecay = (DragTarget) obj3;
                float value2 = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // The drag is the distance from the last value; only what the scroller actually
                // consumed is added back, so overscroll leaves a gap.
                float drag = value2 - floatValue.value;
                float value3 = flingDecay.scroller.scrollBy(drag);
                floatValue.value += value3;
                return unit;

            case 28:
                FloatValue floatValue2 = (FloatValue) obj4;
                ScrollConsumer decay = (ScrollConsumer) obj3;
                float value4 = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                float from = floatValue2.value;
                float dragAmount = value4 - from;
                // Advances by the amount the consumer accepted, not by the full drag.
                floatValue2.value = from + decay.consume(dragAmount);
                return unit;

            default:
                throw new IllegalStateException("kind " + i);
        }
    }
}
