package unnamed;

import android.content.Context;

import java.util.List;

/**
 * One class serves three effects, chosen by stage; each constructor sets stage and reuses the
 * generic fields for different types.
 */
public final class TransitionStateEffect implements m71 {
    public final int stage;
    public final Object extra;
    public final Object extra2;
    public final xz2 otherState;
    public final boolean isAnimated;
    public final Object extra3;
    public final Object lambda;
    public final Object operand;
    public final boolean isSkipped;
    public final xz2 visibleState;

    public TransitionStateEffect(Launcher firstSettingsPlaceholder, Launcher cardSettingsState, xz2 extra3, xz2 state, xz2 stateHolder5, t93 pair2, Context lambda, boolean z, boolean z2) {
        // Stage 1 leaves the stage 0 role of extra3 unused and stores the first settings as extra2
        // and the second as extra3.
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
    public final Object a() {
        int i = this.stage;

        xz2 stateHolder5 = this.visibleState;
        boolean z = this.isSkipped;
        gl4 unit = gl4.a;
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
                // Animated path: cancels on skip, or else starts a timeline run from the frame at
                // 0.
                if (this.isAnimated) {
                    // Skipping clears the holder and starts nothing.
                    if (z) {
                        actionHolder.clear();
                    } else if (timelineWidgetScope != null) {
                        FootprintStoryFrame widgetTimeline = timelineWidgetScope.frameAt(0.0f);
                        ya3 frame = (ya3) actionHolder.current;
                        wa3 switchKey = (wa3) actionHolder.counter;
                        ya3 nextIdleFrame = (ya3) actionHolder.current;
                        ya3 isRunning = (ya3) actionHolder.running;
                        // A table built from the current one is used only when a frame is already
                        // showing and nothing is running; otherwise the passed table is used.
                        if (((FootprintStoryFrame) frame.getValue()) != null && !((Boolean) isRunning.getValue()).booleanValue()) {
                            FrameTable currentTable = onDemandTemplateWidgetProvider.getCurrent();
                            if (currentTable != null) {
                                widgetPreviewBitmap = BaseHolder.applyList(currentTable, list);
                            }
                        }
                        onDemandTemplateWidgetProvider.setCurrent(widgetPreviewBitmap);
                        // A running animation is stopped before the counter bump below starts a
                        // new one.
                        if (((Boolean) isRunning.getValue()).booleanValue()) {
                            actionHolder.stop();
                        }
                        // The idle frame is filled only when empty, so an existing one is kept.
                        if (((FootprintStoryFrame) nextIdleFrame.getValue()) == null) {
                            nextIdleFrame.setValue(widgetTimeline);
                        }
                        // Increments the counter so observers treat this as a new run even when
                        // the frame is unchanged.
                        switchKey.h(switchKey.g() + 1L);
                        ((ya3) actionHolder.active).setValue(Boolean.TRUE);
                    }
                } else {
                    // Not animated: sets the visible flag and frame directly. Skipping hides it
                    // and clears the frame.
                    xz2 isClickable = this.otherState;
                    FootprintStoryFrame widgetTimeline2 = null;
                    if (z) {
                        stateHolder5.setValue(Boolean.FALSE);
                        isClickable.setValue(null);
                    } else {
                        if (timelineWidgetScope != null) {
                            widgetTimeline2 = timelineWidgetScope.frameAt(0.0f);
                        }
                        isClickable.setValue(widgetTimeline2);
                        stateHolder5.setValue(Boolean.TRUE);
                    }
                }

                return unit;
            case 1:
                Context context = (Context) this.operand;
                t93 text = (t93) this.lambda;
                xz2 stateHolder53 = (xz2) this.extra;
                Launcher cardSettingsState = (Launcher) this.extra2;
                Launcher cardSettingsState2 = (Launcher) obj;
                // Auto consent is recorded before the selection is applied.
                VideoMetadataKt.setAutoConsent(context, true);

                stateHolder5.setValue(Boolean.TRUE);
                Animations.applySelection(text, this.isAnimated, z, this.otherState, stateHolder53, cardSettingsState, cardSettingsState2);

                return unit;
            default:
                m71 action = (m71) this.operand;
                o71 onCommitStateChanged = (o71) this.lambda;
                o71 onStateChanged = (o71) this.extra;
                xz2 autoBoundsEnabled2 = (xz2) this.extra2;
                xz2 stateHolder52 = (xz2) this.extra3;
                xz2 z2 = this.otherState;
                xz2 stateHolder = this.visibleState;
                // When visible, commits and runs the action only if the auto-bounds flag was set,
                // clearing the flag first so it fires once.
                boolean zBooleanValue = ((Boolean) stateHolder.getValue()).booleanValue();
                boolean z3 = this.isAnimated;
                if (zBooleanValue) {
                    StateHelper.commitState(z3, stateHolder, this.otherState, onCommitStateChanged, onStateChanged, false);
                    if (((Boolean) autoBoundsEnabled2.getValue()).booleanValue()) {
                        autoBoundsEnabled2.setValue(Boolean.FALSE);
                        action.a();
                    }
                } else {
                    // When hidden and not skipped: already in List mode, just run the action;
                    // otherwise switch to List and clear the flag.
                    if (!z) {
                        ViewMode viewMode = ViewMode.List;
                        if (((ViewMode) z2.getValue()) == viewMode) {
                            action.a();
                        } else {
                            StateHelper.switchMode(z3, z2, stateHolder, onCommitStateChanged, onStateChanged, viewMode);
                            StateHelper.setFlag(stateHolder52, false);
                        }
                    }
                }

                return unit;
        }
    }

    /**
     * Stage 0 constructor. The extra fields here hold a table, a provider and a list.
     */
    public TransitionStateEffect(boolean z, boolean z2, ActionHolder actionHolder, PageTimeline timelineWidgetScope, FrameTable widgetPreviewBitmap, Handler3 onDemandTemplateWidgetProvider, List list, xz2 stateHolder5, xz2 state) {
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
     * Stage 2 constructor. visibleState holds the auto-bounds state read in branch 2.
     */
    public TransitionStateEffect(m71 click, o71 onCommitStateChanged, o71 onStateChanged, xz2 autoBoundsEnabled, xz2 z, xz2 stateHolder5, xz2 stateHolder52, boolean z2, boolean z3) {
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
