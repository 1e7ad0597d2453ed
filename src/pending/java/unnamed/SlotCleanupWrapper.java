/*
 * MeasureResult wrapper that takes its size, alignment lines and rulers from delegate and adds
 * subcomposition slot bookkeeping to placement. placeChildren places inner and, depending on kind,
 * either prunes the slots map against activeSlotIds and resizes the table, or records the
 * post-lookahead index and resizes only when there is no lookahead root. Both paths resize to
 * table.postLookaheadIndex, the value the non-zero kind stores.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.collection.MutableVector;

public final class SlotCleanupWrapper implements MeasureResult {
    public final int kind;
    public final MeasureResult delegate;
    public final SubcompositionState table;
    public final int group;
    public final MeasureResult inner;

    public SlotCleanupWrapper(MeasureResult delegate, SubcompositionState table, int group, MeasureResult inner, int kind) {
        this.kind = kind;
        this.table = table;
        this.group = group;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final void placeChildren() {
        int kind = this.kind;
        MeasureResult measureResult = this.inner;
        int group = this.group;
        SubcompositionState table = this.table;
        switch (kind) {
            case 0:
                // currentIndex must be set before inner places its children; the prune below keeps
                // only slot ids found before it in activeSlotIds.
                table.currentIndex = group;
                measureResult.placeChildren();
                MutableVector forgetQueue = table.activeSlotIds;
                ObjectMap objectMap = table.slots;
                long[] metadata = objectMap.metadata;
                // metadata holds one long per group of eight slots; with fewer than two longs, the
                // scan is skipped.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // skip metadata groups that hold no occupied slot
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // Every group but the last has 8 slots, and the last has 7: with
                            // lastGroup 3, groupIndex 1 gives 8 - 0 = 8, and groupIndex 3 gives 8
                            // - 1 = 7.
                            int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of word belongs to this slot; only bytes under 128
                                // have their key and value read, at index groupIndex * 8 + slot.
                                if ((word & 255) < 128) {
                                    PlaybackSink invalidateScope;
                                    Object key = objectMap.keys[(groupIndex << 3) + slot];
                                    invalidateScope = (PlaybackSink) objectMap.values[(groupIndex << 3) + slot];
                                    int position = forgetQueue.indexOf(key);
                                    // An entry is kept only when its key sits before currentIndex:
                                    // with currentIndex 2 and ids [a, b, c], c at position 2 is
                                    // removed, and so is a key absent from the list.
                                    if (position < 0 || position >= table.currentIndex) {
                                        if (position >= 0) {
                                            Object marker = Logger2.removedMarker;
                                            Object[] items = forgetQueue.content;
                                            Object previous = items[position];
                                            // The id's position is overwritten with removedMarker
                                            // rather than removed, so later ids keep their
                                            // indexes.
                                            items[position] = marker;
                                        }
                                        // The sink is reset only when removalFilter accepts the
                                        // key; the map entry is removed either way.
                                        if (table.removalFilter.accepts(key)) {
                                            invalidateScope.reset();
                                        }
                                        objectMap.remove((groupIndex << 3) + slot);
                                    }
                                }
                                // Brings the next slot's byte into the low position.
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                table.resize(table.postLookaheadIndex);
                return;
            default:
                // Any kind other than 0 records group as postLookaheadIndex around placement; with
                // a lookahead root, this path does not resize.
                table.postLookaheadIndex = group;
                measureResult.placeChildren();
                if (table.layoutNode.lookaheadRoot == null) {
                    table.resize(table.postLookaheadIndex);
                    return;
                }
                return;
        }
    }

    @Override
    public final Map getAlignmentLines() {
        // Both branches here, as in the other getters, return the delegate's value, so kind
        // affects only placeChildren.
        switch (this.kind) {
            case 0:
                return this.delegate.getAlignmentLines();
            default:
                return this.delegate.getAlignmentLines();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeight();
            default:
                return this.delegate.getHeight();
        }
    }

    @Override
    public final Function1 getRulers() {
        switch (this.kind) {
            case 0:
                return this.delegate.getRulers();
            default:
                return this.delegate.getRulers();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.delegate.getWidth();
            default:
                return this.delegate.getWidth();
        }
    }
}
