package unnamed;

import androidx.compose.runtime.State;

/** A text with a selectable item (RenderContinuation variant 6): the selected item, whether it is active, and where its label goes. */
public final class SelectableText {
    public Object selected;
    public final State state;
    public final SelectableLabels labels;

    public SelectableText(State state, SelectableLabels labels) {
        this.state = state;
        this.labels = labels;
    }
}
