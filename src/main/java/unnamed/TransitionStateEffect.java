/*
 * Zero-argument callback whose three constructors fill the same generic fields in different
 * layouts and set stage, which invoke switches on. Stage 0 starts or clears a preview of a
 * PageTimeline, through an ActionHolder when isAnimated or by setting a frame state and a
 * visibility state directly. Stage 1 records auto-consent in the Context, sets visibleState true
 * and passes the Pair to Animations.applySelection. Stage 2 commits state or switches to List mode
 * through StateHelper and may call a click action. Each case casts the fields to the types its own
 * constructor stored.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class TransitionStateEffect implements Function0 {
    /**
     * 0, 1 or 2, fixed by the constructor used; any value other than 0 and 1 runs the stage 2
     * branch.
     */
    public final int stage;
    public final Object extra;
    public final Object extra2;
    public final MutableState otherState;
    public final boolean isAnimated;
    public final Object extra3;
    public final Object lambda;
    public final Object operand;
    public final boolean isSkipped;
    public final MutableState visibleState;

    /**
     * Stage 1 layout: the Context goes into operand, the Pair into lambda, the two Launchers into
     * extra2 and extra3.
     */
    public TransitionStateEffect(Launcher firstSettingsPlaceholder, Launcher cardSettingsState, MutableState extra3, MutableState state, MutableState stateHolder5, Pair pair2, Context lambda, boolean z, boolean z2) {
        this.stage = 1;
        this.operand = lambda;
        this.visibleState = extra3;
        this.lambda = pair2;
        this.isAnimated = z;
        this.isSkipped = z2;
        this.otherState = state;
        this.extra = stateHolder5;
        this.extra2 = firstSettingsPlaceholder;
        this.extra3 = cardSettingsState;
    }

    @Override
    public final Object invoke() {
        int i = this.stage;

        MutableState stateHolder5 = this.visibleState;
        boolean z = this.isSkipped;
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra3;
        Object obj2 = this.extra2;
        Object obj3 = this.extra;
        Object obj4 = this.lambda;
        Object obj5 = this.operand;
        switch (i) {
            case 0:
                ActionHolder actionHolder = (ActionHolder) obj5;
                PageTimeline timelineWidgetScope = (PageTimeline) obj4;
                FrameTable widgetPreviewBitmap = (FrameTable) obj3;
                Handler3 onDemandTemplateWidgetProvider = (Handler3) obj2;
                List list = (List) obj;
                if (this.isAnimated) {
                    if (z) {
                        actionHolder.clear();
                    } else if (timelineWidgetScope != null) {
                        // The timeline's state at position 0 becomes the starting frame when no
                        // frame is current.
                        FootprintStoryFrame widgetTimeline = timelineWidgetScope.stateAt(0.0f);
                        MutableState frame = (MutableState) actionHolder.current;
                        MutableLongState switchKey = (MutableLongState) actionHolder.counter;
                        MutableState nextIdleFrame = (MutableState) actionHolder.current;
                        MutableState isRunning = (MutableState) actionHolder.running;
                        // The list is applied to the handler's current table only when a frame
                        // exists and nothing is running; otherwise the FrameTable passed to the
                        // constructor is stored as is.
                        if (((FootprintStoryFrame) frame.getValue()) != null && !((Boolean) isRunning.getValue()).booleanValue()) {
                            FrameTable currentTable = onDemandTemplateWidgetProvider.getCurrent();
                            if (currentTable != null) {
                                widgetPreviewBitmap = BaseHolder.applyList(currentTable, list);
                            }
                        }
                        onDemandTemplateWidgetProvider.setCurrent(widgetPreviewBitmap);
                        if (((Boolean) isRunning.getValue()).booleanValue()) {
                            actionHolder.stop();
                        }
                        if (((FootprintStoryFrame) nextIdleFrame.getValue()) == null) {
                            nextIdleFrame.setValue(widgetTimeline);
                        }
                        // Bumped by one on every start, for example 4 becomes 5, so the counter
                        // changes even when the frame stays the same.
                        switchKey.setLongValue(switchKey.getLongValue() + 1L);
                        ((MutableState) actionHolder.active).setValue(Boolean.TRUE);
                    }
                } else {
                    MutableState isClickable = this.otherState;
                    FootprintStoryFrame widgetTimeline2 = null;
                    // Without animation, skipping hides the preview and clears the frame;
                    // otherwise the frame at position 0, or null with no timeline, is stored and
                    // the preview shown.
                    if (z) {
                        stateHolder5.setValue(Boolean.FALSE);
                        isClickable.setValue(null);
                    } else {
                        if (timelineWidgetScope != null) {
                            widgetTimeline2 = timelineWidgetScope.stateAt(0.0f);
                        }
                        isClickable.setValue(widgetTimeline2);
                        stateHolder5.setValue(Boolean.TRUE);
                    }
                }

                return unit;
            case 1:
                Context context = (Context) this.operand;
                Pair text = (Pair) this.lambda;
                MutableState stateHolder53 = (MutableState) this.extra;
                Launcher cardSettingsState = (Launcher) this.extra2;
                Launcher cardSettingsState2 = (Launcher) obj;
                // Consent is stored before the selection is applied.
                VideoMetadataKt.setAutoConsent(context, true);

                stateHolder5.setValue(Boolean.TRUE);
                Animations.applySelection(text, this.isAnimated, z, this.otherState, stateHolder53, cardSettingsState, cardSettingsState2);

                return unit;
            default:
                // Stage 2 layout: operand is the click action, lambda and extra the commit and
                // change callbacks, extra2 and extra3 boolean states, otherState the current
                // ViewMode and visibleState the flag checked first.
                Function0 action = (Function0) this.operand;
                Function1 onCommitStateChanged = (Function1) this.lambda;
                Function1 onStateChanged = (Function1) this.extra;
                MutableState autoBoundsEnabled2 = (MutableState) this.extra2;
                MutableState stateHolder52 = (MutableState) this.extra3;
                MutableState z2 = this.otherState;
                MutableState stateHolder = this.visibleState;
                boolean zBooleanValue = ((Boolean) stateHolder.getValue()).booleanValue();
                boolean z3 = this.isAnimated;
                // When visibleState is true the state is committed without a mode change; extra2
                // is set false before the click action runs, so the action fires once per true
                // value of extra2.
                if (zBooleanValue) {
                    StateHelper.commitState(z3, stateHolder, this.otherState, onCommitStateChanged, onStateChanged, false);
                    if (((Boolean) autoBoundsEnabled2.getValue()).booleanValue()) {
                        autoBoundsEnabled2.setValue(Boolean.FALSE);
                        action.invoke();
                    }
                } else {
                    // With isSkipped nothing happens; already in List mode the click runs,
                    // otherwise the mode switches to List and extra3 is set false.
                    if (!z) {
                        ViewMode viewMode = ViewMode.List;
                        if (((ViewMode) z2.getValue()) == viewMode) {
                            action.invoke();
                        } else {
                            StateHelper.switchMode(z3, z2, stateHolder, onCommitStateChanged, onStateChanged, viewMode);
                            stateHolder52.setValue(false);
                        }
                    }
                }

                return unit;
        }
    }

    /**
     * Stage 0 layout: extra holds the fallback FrameTable and extra3 the list applied to the
     * current table.
     */
    public TransitionStateEffect(boolean z, boolean z2, ActionHolder actionHolder, PageTimeline timelineWidgetScope, FrameTable widgetPreviewBitmap, Handler3 onDemandTemplateWidgetProvider, List list, MutableState stateHolder5, MutableState state) {
        this.stage = 0;
        this.isAnimated = z;
        this.isSkipped = z2;
        this.operand = actionHolder;
        this.lambda = timelineWidgetScope;
        this.extra = widgetPreviewBitmap;
        this.extra2 = onDemandTemplateWidgetProvider;
        this.extra3 = list;
        this.visibleState = stateHolder5;
        this.otherState = state;
    }

    /**
     * The parameter named autoBoundsEnabled becomes visibleState and stateHolder5 becomes extra2.
     */
    public TransitionStateEffect(Function0 click, Function1 onCommitStateChanged, Function1 onStateChanged, MutableState autoBoundsEnabled, MutableState z, MutableState stateHolder5, MutableState stateHolder52, boolean z2, boolean z3) {
        this.stage = 2;
        this.visibleState = autoBoundsEnabled;
        this.operand = click;
        this.isAnimated = z2;

        this.otherState = z;
        this.lambda = onCommitStateChanged;
        this.extra = onStateChanged;
        this.extra2 = stateHolder5;
        this.isSkipped = z3;
        this.extra3 = stateHolder52;
    }
}
