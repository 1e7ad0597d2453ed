/*
 * Fills a lazy list in a fixed order: a tools item, a section item, an empty-state item only when
 * items is empty, and one item per entry of items. Only when a SharesState is supplied does it add
 * a shares block, whose content depends on its snapshot flags and search state. All content is
 * wrapped with ComposableLambdaKt around the stored callbacks and State holders, so invoke only
 * describes the list and draws nothing itself.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SharesContentBuilder implements Function1 {
    public final List items;
    public final SharesState shares;
    public final boolean hasLogin;
    public final boolean showDetails;
    public final Function0 toolsContent;
    public final Function1 titleContent;
    public final Function1 actionContent;
    public final boolean isCompact;
    public final State headerSpec;
    public final State itemSpec;
    public final State pinSpec;
    public final State loadSpec;
    public final Function0 loginContent;
    public final Function2 listState;
    public final Function0 sectionContent;
    public final State emptySpec;
    public final Function1 footerContent;
    public final Function1 loadingHint;
    public final State menuSpec;
    public final State footerSpec;

    public SharesContentBuilder(List items, SharesState shares, boolean showDetails, Function0 toolsContent, Function1 titleContent, Function1 actionContent, boolean isCompact, State headerSpec, State itemSpec, State pinSpec, State loadSpec, Function2 listState, Function0 sectionContent, State emptySpec, Function1 footerContent, Function1 loadingHint, State menuSpec, State footerSpec, boolean hasLogin, Function0 loginContent) {
        this.items = items;
        this.shares = shares;
        this.showDetails = showDetails;
        this.toolsContent = toolsContent;
        this.titleContent = titleContent;
        this.actionContent = actionContent;
        this.isCompact = isCompact;
        this.headerSpec = headerSpec;
        this.itemSpec = itemSpec;
        this.pinSpec = pinSpec;
        this.loadSpec = loadSpec;
        this.listState = listState;
        this.sectionContent = sectionContent;
        this.emptySpec = emptySpec;
        this.footerContent = footerContent;
        this.loadingHint = loadingHint;
        this.menuSpec = menuSpec;
        this.footerSpec = footerSpec;
        this.hasLogin = hasLogin;
        this.loginContent = loginContent;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object scopeObject) {
        // True when the snapshot forces the shares header or the user has a login; its negation is
        // what the recent entries receive.
        boolean expanded;
        // The argument must be a LazyListScope; anything else fails the cast with
        // ClassCastException.
        LazyListScope scopeBuilder = (LazyListScope) scopeObject;
        List list = this.items;
        // headerSpec, itemSpec, pinSpec and loadSpec are declared as State but cast to
        // MutableState here and below, so callers must pass mutable holders or building the list
        // throws.
        scopeBuilder.item("tools", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1582296455, true, new MultiScreenComposable(this.toolsContent, this.titleContent, this.actionContent, (MutableState) this.headerSpec, (MutableState) this.itemSpec, (MutableState) this.pinSpec, (MutableState) this.loadSpec, this.showDetails, this.isCompact)));
        scopeBuilder.item("section", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1042887298, true, new ShareListContent(list, this.listState, this.showDetails, this.sectionContent, (MutableState) this.loadSpec, (MutableState) this.emptySpec)));
        // The empty item is added alongside the tools and section items, not in place of them;
        // with an empty list the items call below then adds zero rows.
        if (list.isEmpty()) {
            scopeBuilder.item("empty", null, (Function3) ComposableLambdaKt.composableLambdaInstance(2083759266, true, new StampContent(this.showDetails, this.toolsContent, this.loadSpec, this.headerSpec, 2)));
        }
        // One row per element of items, with ItemKeyFunction giving each row's key and
        // ItemSelector its content type, both built over the same list the content reads.
        scopeBuilder.items(list.size(), new ItemKeyFunction(11, new Sorter(9), list), new ItemSelector(list, 2), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new IndexedItemContent(list, this.showDetails, list, this.footerContent, this.loadingHint, this.titleContent, this.actionContent, this.isCompact, (MutableState) this.loadSpec, (MutableState) this.menuSpec, (MutableState) this.footerSpec, (MutableState) this.pinSpec, (MutableState) this.itemSpec)));
        SharesState sharesState = this.shares;
        // Without a SharesState the builder stops after the general list and adds no shares items.
        if (sharesState != null) {
            boolean hasLogin = this.hasLogin;
            boolean noLogin = !hasLogin;
            Function0 clickAction = this.loginContent;
            ShareSnapshot shareSnapshot = sharesState.snapshot;
            SearchState searchState = sharesState.search;
            ComposeNode composeNode = sharesState.actions;
            List<Object> items = searchState.getItems();
            List recentItems = (List) searchState.lastItems.getValue();
            boolean isLoaded = searchState.isLoaded();
            Integer currentIndex = searchState.getCurrentIndex();
            // Example: headerForced false and hasLogin true gives expanded true; expanded is false
            // only when both are false.
            if (!shareSnapshot.headerForced && !hasLogin) {
                expanded = false;
            } else {
                expanded = true;
            }
            scopeBuilder.item("shares-header", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-609391304, true, new SharesHeader(shareSnapshot, recentItems, items, expanded, composeNode)));
            // These three branches are exclusive: a loading item while neither source is ready, a
            // login notice when ready but not signed in, and the full results otherwise. The
            // header above is added in every case.
            if (!shareSnapshot.primaryReady && !shareSnapshot.secondaryReady) {
                scopeBuilder.item("shares-loading", "loading", Closeables.loadingSpec);
            } else if (!shareSnapshot.signedIn) {
                scopeBuilder.item("shares-login", "notice", (Function3) ComposableLambdaKt.composableLambdaInstance(1430296586, true, new ComposeBlockRenderer(shareSnapshot, noLogin, clickAction, 2)));
            } else {
                // Skeletons appear only while a fetch runs before the first load and there is
                // nothing, recent or current, to show yet.
                if (!isLoaded && shareSnapshot.canFetch && shareSnapshot.fetching && items.isEmpty() && recentItems.isEmpty()) {
                    // Exactly two skeleton items, each keyed from its index so the lazy list can
                    // tell them apart.
                    for (int i = 0; i < 2; i++) {
                        scopeBuilder.item(TextUtils2.joinIntSuffix(i, "shares-skeleton-"), "loading", Closeables.skeletonSpec);
                    }
                }
                // This cannot coincide with the skeletons, since they need isLoaded false and this
                // needs it true; both are skipped when any entries exist.
                if (isLoaded && items.isEmpty() && recentItems.isEmpty()) {
                    scopeBuilder.item("shares-empty", "notice", Closeables.emptySpec);
                }
                boolean collapsed = !expanded;
                LazyListScope intervals = scopeBuilder;
                // Recent entries come before the search results, keyed and typed through
                // ItemKeyFunction wrappers over recentItems.
                if (!recentItems.isEmpty()) {
                    intervals.items(recentItems.size(), new ItemKeyFunction(8, new ResultTransformer(26), recentItems), new ItemKeyFunction(9, new ResultTransformer(27), recentItems), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ShareEntryContent(recentItems, collapsed, (Function1) composeNode.primaryAction, (Function1) composeNode.secondaryAction)));
                }
                // Search results are laid out two per row; for example five results become three
                // rows of 2, 2 and 1, and no results give zero rows.
                List rows = CollectionsKt.chunked(items, 2);
                intervals.items(rows.size(), new ItemKeyFunction(0, new RowKeySelector(7), rows), new SkipIterator(1, rows), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ShareRow(rows, expanded, searchState, shareSnapshot, composeNode)));
                // The footer closes the signed-in block and receives the current index and the
                // full item list, not the rows.
                scopeBuilder.item("shares-footer", "footer", (Function3) ComposableLambdaKt.composableLambdaInstance(-1595834897, true, new SharesFooter(shareSnapshot, isLoaded, composeNode, currentIndex, expanded, items)));
            }
        }
        return Unit.INSTANCE;
    }
}
