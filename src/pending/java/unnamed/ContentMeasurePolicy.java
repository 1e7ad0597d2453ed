/*
 * Measure policy that copies the incoming scope's layout direction, font scale and density into
 * shared scope state. It then runs the content with either the main or the lookahead scope and
 * wraps the result in SlotCleanupWrapper. The wrapper receives the index counter the content left
 * behind and a flag for which path ran.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ContentMeasurePolicy extends FailingStub {
    public final MeasureState measureState;
    public final Function2 content;

    public ContentMeasurePolicy(MeasureState measureState, Function2 content, String name) {
        super(name);
        this.measureState = measureState;
        this.content = content;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        MeasureState state = this.measureState;
        ScopeState scopeState = state.scopeState;
        scopeState.layoutDirection = scope.getLayoutDirection();
        scopeState.fontScale = scope.getFontScale();
        scopeState.density = scope.getDensity();
        Function2 content = this.content;
        // The main scope runs when this pass is itself lookahead or when no lookahead is
        // configured; only otherwise is the lookahead scope used.
        if (scope.isLookingAhead() || state.config.lookahead == null) {
            // The counter is reset before the content runs and read right after, so the wrapper
            // sees only what this pass left.
            state.measureIndex = 0;
            MeasureResult result = (MeasureResult) content.invoke(scopeState, new Constraints(constraints));
            int idx = state.measureIndex;
            return new SlotCleanupWrapper(result, state, idx, result, 1);
        }
        state.lookaheadIndex = 0;
        MeasureResult result = (MeasureResult) content.invoke(state.lookaheadScope, new Constraints(constraints));
        int idx = state.lookaheadIndex;
        // The final argument is 0 on this lookahead path and 1 on the main path.
        return new SlotCleanupWrapper(result, state, idx, result, 0);
    }
}
