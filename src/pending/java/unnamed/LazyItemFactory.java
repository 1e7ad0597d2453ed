/*
 * Builds one Effect for a list index. createItem looks up the item's key and content type and
 * fetches the item's children through getCachedChildren with the shared caching scope. It then
 * picks the trailing spacing and packs all of these with the fixed alignment, offsets,
 * constraints, current layout direction and the list state's placement. The layout settings are
 * final fields, so they stay fixed for this factory's life.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

/**
 * Produces measured list items using cached subcompositions and the spacing rules.
 */
public final class LazyItemFactory extends RenderNodeBase {
    public final CachingMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final Alignment alignment;
    public final int crossAxisOffset;
    public final int mainAxisOffset;
    public final long constraints;
    public final LazyListState listState;
    public final ItemsProvider itemsProvider;
    /**
     * Holds the same CachingMeasureScope as measureScope, and createItem passes this one to
     * getCachedChildren.
     */
    public final CachingMeasureScope scope;
    public final long itemConstraints;

    public LazyItemFactory(long parentConstraints, ItemsProvider itemsProvider, CachingMeasureScope cachingMeasureScope, int itemCount, int spacing, Alignment alignment, int crossAxisOffset, int mainAxisOffset, long constraints, LazyListState listState) {
        super(1);
        this.measureScope = cachingMeasureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.crossAxisOffset = crossAxisOffset;
        this.mainAxisOffset = mainAxisOffset;
        this.constraints = constraints;
        this.listState = listState;
        this.itemsProvider = itemsProvider;
        this.scope = cachingMeasureScope;
        // Item constraints keep the parent's max height; the width runs from 0 up to
        // Integer.MAX_VALUE.
        this.itemConstraints = SizeConstraints.create(0, SizeConstraints.maxHeight(parentConstraints), 0, Integer.MAX_VALUE, 5);
    }

    /**
     * The key comes from itemsProvider, while the content type comes from its factory; both are
     * read on every call rather than stored here.
     */
    public final Effect createItem(long childConstraints, int index) {
        ItemsProvider itemsProvider = this.itemsProvider;
        Object key = itemsProvider.getKey(index);
        Object contentType = itemsProvider.factory.getContentType(index);

        List list = getCachedChildren(scope, index, childConstraints);
        // The last item gets no trailing spacing. For example, with 5 items, index 4 gets 0 and
        // the others get spacing.
        int mainAxisSpacing = (index == this.itemCount - 1) ? 0 : this.spacing;

        // Layout direction is read on each call from the scope's delegate, so each new item
        // follows the current direction.
        LayoutDirection frameContext = this.measureScope.delegate.getLayoutDirection();

        ItemPlacement placement = this.listState.placement;

        return new Effect(index, list, this.alignment, frameContext, this.crossAxisOffset, this.mainAxisOffset, mainAxisSpacing, this.constraints, key, contentType, placement, childConstraints);
    }
}
