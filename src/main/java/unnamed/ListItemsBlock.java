/*
 * Grid-building callback that registers one lazy grid entry per element of items. All entries
 * share the captured map, position, states, callbacks, theme colors and flags. Each invocation
 * builds a key provider and a content-type provider over the list, and wraps a MediaPreviewItem in
 * a composable lambda as the per-item content.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemsBlock implements Function1 {

    public final List items;
    public final Map itemMap;
    public final int position;
    public final State firstState;
    public final Function2 firstCallback;
    public final AppThemeColors colors;
    public final State secondState;
    public final Function2 secondCallback;
    public final Function3 content;
    public final boolean enabled;
    public final MutableState holder;
    public final Function1 onItemDragged;

    public ListItemsBlock(List list, Map map, int i, State observableState, Function2 suspendFunction2, AppThemeColors appThemeColors, State observableState2, Function2 suspendFunction22, Function3 callback3, boolean z, MutableState stateHolder5, Function1 onItemDragged) {
        this.items = list;
        this.itemMap = map;
        this.position = i;
        this.firstState = observableState;
        this.firstCallback = suspendFunction2;
        this.colors = appThemeColors;
        this.secondState = observableState2;
        this.secondCallback = suspendFunction22;
        this.content = callback3;
        this.enabled = z;
        this.holder = stateHolder5;
        this.onItemDragged = onItemDragged;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope $receiver = (LazyGridScope) obj;
        // The receiver must be non-null; getClass throws otherwise.
        $receiver.getClass();
        DispatchFunction6 dispatchFunction6 = new DispatchFunction6(16);
        List items = this.items;
        // The count is read once, so the grid exposes exactly as many entries as the list held at
        // this call.
        int itemCount = items.size();
        ItemKeyFunction keyProvider = new ItemKeyFunction(6, dispatchFunction6, items);
        ItemSelector itemProvider = new ItemSelector(items, 0);
        MediaPreviewItem mediaPreviewItem = new MediaPreviewItem(items, this.itemMap, this.position, this.firstState, this.firstCallback, this.colors, this.secondState, this.secondCallback, this.content, this.enabled, this.holder, this.onItemDragged);
        // A fresh composable lambda instance is created on every invocation, and MediaPreviewItem
        // receives the whole list rather than a single element.
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-1942245546, true, mediaPreviewItem);
        // The arguments follow LazyGridScope.items(count, key, span, contentType, itemContent):
        // span is null, and itemProvider serves as the content type.
        $receiver.items(itemCount, keyProvider, null, itemProvider, (Function4) itemContent);
        return Unit.INSTANCE;
    }
}
