/*
 * Clearing this registry walks every occupied slot of the int-keyed map of request lists. For each
 * request it cancels the handle if there is one and clears the callback. It then marks the
 * request's signal cancelled and inactive and calls update.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.ObjectList;

public final class RequestCanceller extends CloseableRegistry {
    public final MutableIntObjectMap pending;

    public RequestCanceller() {
        IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
        // The map starts with capacity 6 and is filled elsewhere through the public field.
        pending = new MutableIntObjectMap(6);
    }

    @Override
    public final void onCleared() {
        IntObjectMap pendingRequests = this.pending;
        int[] keys = pendingRequests.keys;
        Object[] values = pendingRequests.values;
        long[] metadata = pendingRequests.metadata;
        // Each metadata long holds eight one-byte slot markers. lastGroup is the index of the
        // final group the loop visits.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups with no occupied slots
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before the last scans 8 slots. For the last group, group -
                    // lastGroup is 0 and ~0 >>> 31 is 1, so it scans 7. For group 0 with lastGroup
                    // 2, ~(-2) is 1, and 1 >>> 31 is 0, giving 8.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A marker byte below 128, high bit clear, marks an occupied slot.
                        if ((0xffL & slots) < 128L) {
                            // For example, group 2 and slot 3 give entry index 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ObjectList requests = (ObjectList) values[index];
                            Object[] content = requests.content;
                            int size = requests._size;
                            for (int n = 0; n < size; n++) {
                                PendingState pendingRequest = (PendingState) content[n];
                                CancelHandle cancelHandle = pendingRequest.callback;
                                if (cancelHandle != null) {
                                    cancelHandle.cancel();
                                }
                                // The callback is nulled after cancelling, so a later pass finds
                                // no handle to cancel again.
                                pendingRequest.callback = null;
                                RequestSignal signal = (RequestSignal) pendingRequest.buffer.state;
                                signal.cancelled = true;
                                signal.active = false;
                                signal.update();
                            }
                        }
                        // Shifting by 8 moves the next slot's marker into the low byte.
                        slots >>= 8;
                    }
                    // A group with fewer than 8 slots is the final one, so the walk ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
