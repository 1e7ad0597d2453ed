/*
 * Lazy-layout content with exactly one interval: a KeyedEntry built from the key and item
 * functions, added with priority as its size, which getIntervals returns.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentHost extends LazyLayoutIntervalContent {
    public final MutableIntervalList content;

    public ContentHost(Function4 value, Function1 key, int priority) {
        MutableIntervalList statusLine = new MutableIntervalList();
        statusLine.addInterval(priority, new KeyedEntry(key, value));
        this.content = statusLine;
    }

    @Override
    public final MutableIntervalList getIntervals() {
        return content;
    }
}
