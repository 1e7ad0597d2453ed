/*
 * Function1 that switches on kind: kind 0 turns an Integer index into the name of the
 * StreetPanorama at that position in items, and any other kind takes a placement scope and places
 * every Placeable in items.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListDispatchFunction implements Function1 {
    public final int kind;

    public final List items;

    public ListDispatchFunction(List list, int i) {
        this.kind = i;
        this.items = list;
    }
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.items;
        switch (i) {
            case 0:
                // obj must be an Integer inside the list's range; for example 2 reads the third
                // element.
                return ((StreetPanorama) list.get(((Integer) obj).intValue())).name();
            default:
                Placeable.PlacementScope adapter = (Placeable.PlacementScope) obj;
                adapter.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each child goes at offset 0,0 with zIndex 0, in list order.
                    adapter.place((Placeable) it.next(), 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
        }
    }
}
