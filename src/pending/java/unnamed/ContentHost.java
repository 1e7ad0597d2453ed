package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Composition policy that exposes a single keyed entry at the given priority.
 */
public final class ContentHost extends CompositionPolicy {
    public final StatusLine content;

    public ContentHost(Function4 value, Function1 key, int priority) {
        StatusLine statusLine = new StatusLine();
        statusLine.appendSegment(priority, new KeyedEntry(key, value));
        // Built once per instance, so every call returns the same line.
        this.content = statusLine;
    }

    @Override
    public final StatusLine getStatusLine() {
        return content;
    }
}
