// MergeController: the merge page's layout choice (ActionDispatcher3 16): the chosen output layout, as a flow its readers collect.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MergeController {
    public final MutableStateFlow layoutUpdates = StateFlowKt.MutableStateFlow(MergeRatio.Original);
}
