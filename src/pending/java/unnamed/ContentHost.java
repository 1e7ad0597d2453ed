package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Composition policy that exposes a single keyed entry at the given priority.
 */
public final class ContentHost extends CompositionPolicy {
    public final StatusLine content;

    public ContentHost(SuspendTransferBlock value, Function1 key, int priority) {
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
