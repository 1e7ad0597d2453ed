/*
 * Measure scope that forwards every density, font-scale, layout-direction and result-building call
 * to a delegate, and adds per-index caching of subcomposed items. On a miss, getCachedItemMeasures
 * takes the item's key and content type from a provider made once from the items source's factory.
 * It then builds the item's content through the source and subcomposes it via the delegate under
 * that key, storing the resulting list. The cache lives as long as this scope, and nothing here
 * clears it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CachingMeasureScope implements LayoutMeasureScope {
    public final LazyItemsSource scope;
    public final MeasureScopeDelegate delegate;
    public final KeyedItemProvider itemProvider;
    public final ItemMeasureCache cache;

    public CachingMeasureScope(LazyItemsSource scope, MeasureScopeDelegate delegate) {
        this.scope = scope;
        this.delegate = delegate;
        // The provider is created once per scope, so every index lookup during this scope's life
        // uses the same item set.
        this.itemProvider = (KeyedItemProvider) scope.factory.createProvider();
        IntObjectMaps.prepare();
        this.cache = new ItemMeasureCache();
    }

    @Override
    public final boolean isLookingAhead() {
        // This and the other overrides add no state or logic; they return whatever the delegate
        // returns.
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long dpSizeRounded(long packedValue) {
        return this.delegate.dpSizeRounded(packedValue);
    }

    @Override
    public final long dpToSizeLong(float value) {
        return this.delegate.dpToSizeLong(value);
    }

    @Override
    public final long spToPxLong(long packedValue) {
        return this.delegate.spToPxLong(packedValue);
    }

    @Override
    public final float pxToDp(float value) {
        return this.delegate.pxToDp(value);
    }

    @Override
    public final float toSp(long value) {
        return this.delegate.toSp(value);
    }

    @Override
    public final MeasureResult loadSimple(int width, int height, Map alignmentLines, Function1 placement) {
        return this.delegate.loadSimple(width, height, alignmentLines, placement);
    }

    @Override
    public final long roundToPxLong(float densityPx) {
        return this.delegate.roundToPxLong(densityPx);
    }

    @Override
    public final float toDpFromInt(int spValue) {
        return this.delegate.toDpFromInt(spValue);
    }

    @Override
    public final float toDpFromSp(long spValue) {
        return this.delegate.toDpFromSp(spValue);
    }

    @Override
    public final float toSpFromPx(float spValue) {
        return this.delegate.toSpFromPx(spValue);
    }

    public final List getCachedItemMeasures(int index) {
        ItemMeasureCache itemMeasureCache = this.cache;
        // Only a null entry counts as a miss; an empty list stored earlier is returned as a hit.
        List list = (List) itemMeasureCache.get(index);
        if (list != null) {
            return list;
        }
        KeyedItemProvider keyedItemProvider = this.itemProvider;
        // The item's key serves both as input to content creation and as the id passed to
        // subcompose.
        Object key = keyedItemProvider.getKey(index);
        Object contentType = keyedItemProvider.getContentType(index);
        Function2 content = this.scope.createContent(index, key, contentType);
        List placeables = this.delegate.subcompose(key, content);
        // Entries are stored by index, not by key, so a later call with the same index returns
        // this list even if the provider would now give a different key.
        itemMeasureCache.put(index, placeables);
        return placeables;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final MeasureResult load(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 drawBlock) {
        return this.delegate.load(width, height, alignmentLines, placementBlock, drawBlock);
    }

    @Override
    public final int roundToPx(float densityPx) {
        return this.delegate.roundToPx(densityPx);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }
}
