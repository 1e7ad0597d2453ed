/*
 * Composable content lambda for the my-shares footer. It captures the list snapshot and related
 * state, but what it renders depends only on the loaded flag and the item count.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The my-shares block's footer (SharesContentBuilder): the count once the list is loaded.
 */
public final class SharesFooter implements Function3 {
    public final ShareSnapshot snapshot;
    public final boolean loaded;
    public final ComposeNode actions;
    public final Integer currentIndex;
    public final boolean expanded;
    public final List items;

    public SharesFooter(ShareSnapshot snapshot, boolean loaded, ComposeNode actions, Integer currentIndex, boolean expanded, List items) {
        this.snapshot = snapshot;
        this.loaded = loaded;
        this.actions = actions;
        this.currentIndex = currentIndex;
        this.expanded = expanded;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The scope and changed arguments are ignored and 0 is passed as the changed mask; items
        // must be non-null, because its size is read on each call.
        ShareBlocks.footer(this.loaded, this.items.size(), (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
