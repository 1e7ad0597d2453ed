/*
 * Layout callback that records a card's vertical span in a shared map keyed by the card id. It
 * bumps a counter whenever that span is new or has moved, so readers of the counter see that the
 * map changed. Both case branches run the same code.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class StatsUpdateLambda implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LinkedHashMap bands;
    public final /* synthetic */ TrackKey key;
    public final /* synthetic */ MutableIntState counter;

    @Override
    public final Object invoke(Object event) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableIntState counter = this.counter;
        TrackKey key = this.key;
        LinkedHashMap bands = this.bands;
        switch (i) {
            case 0: {
                String id = key.id;
                LayoutCoordinates entry = (LayoutCoordinates) event;
                entry.getClass();
                // With no parent, the position is taken as 0, which gives top 0.
                LayoutCoordinates prev = entry.getParentLayoutCoordinates();
                long minBound = prev != null ? LayoutPositions.localPositionOf(prev, entry, 0L) : 0L;
                // Top is the float packed in the low 32 bits of the position, cut toward zero.
                // Bottom adds the low 32 bits of the size as an integer. For example, 120.7 and a
                // size half of 300 give top 120 and bottom 420.
                int top = (int) Float.intBitsToFloat((int) (minBound & 0xFFFFFFFFL));
                long maxBound = LayoutPositions.size(entry);
                int bottom = top + (int) (maxBound & 0xFFFFFFFFL);
                WaterfallCardBand currentBand = (WaterfallCardBand) bands.get(id);
                // The map is written and the counter bumped only when the span differs, so
                // repeated layouts at the same place change no state; a moved card replaces its
                // entry under the same id.
                if (currentBand == null || currentBand.topPx != top || currentBand.bottomPx != bottom) {
                    bands.put(id, new WaterfallCardBand(id, top, bottom));
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
            default: {
                String id = key.id;
                LayoutCoordinates entry = (LayoutCoordinates) event;
                entry.getClass();
                LayoutCoordinates prev = entry.getParentLayoutCoordinates();
                long minBound = prev != null ? LayoutPositions.localPositionOf(prev, entry, 0L) : 0L;
                int top = (int) Float.intBitsToFloat((int) (minBound & 0xFFFFFFFFL));
                long maxBound = LayoutPositions.size(entry);
                int bottom = top + (int) (maxBound & 0xFFFFFFFFL);
                WaterfallCardBand currentBand = (WaterfallCardBand) bands.get(id);
                if (currentBand == null || currentBand.topPx != top || currentBand.bottomPx != bottom) {
                    bands.put(id, new WaterfallCardBand(id, top, bottom));
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
        }
    }

    public /* synthetic */ StatsUpdateLambda(LinkedHashMap bands, TrackKey key, MutableIntState counter, int i) {
        this.caseIndex = i;
        this.bands = bands;
        this.key = key;
        this.counter = counter;
    }
}
