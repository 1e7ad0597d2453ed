/*
 * Holds three untyped values and a variant code so that one object can serve two callback roles:
 * building a list of segments, or forwarding a transfer event. buildSegments reads the three
 * values as a config and two strings, while accept reads them as a progress pair, a context and an
 * async state, so which casts succeed depends on how the constructor was called.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ConsumerAdapter implements SegmentBuilder, ItemConsumer {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsumerAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.SegmentBuilder
    public ImmutableList buildSegments(int i, SegmentInfo segmentInfo, int[] iArr) {
        // Builds one Segment for each index from 0 to segmentInfo.count - 1, taking iArr at that
        // index, so iArr needs at least count entries; a count of 0 gives an empty list.
        SegmentConfig segmentConfig = (SegmentConfig) this.first;
        String str = (String) this.second;
        String str2 = (String) this.third;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < segmentInfo.count; i2++) {
            builder.add(new Segment(i, segmentInfo, i2, segmentConfig, iArr[i2], str, str2));
        }
        return builder.build();
    }

    @Override // unnamed.ItemConsumer
    public void accept(Object obj) {
        int i = this.variant;
        Object obj2 = this.third;
        Object obj3 = this.second;
        ProgressPair progressPair = (ProgressPair) this.first;
        TransferContext transferContext = (TransferContext) obj3;
        AsyncState asyncState = (AsyncState) obj2;
        // The callback comes in as the argument, while the stored fields supply the payload it is
        // given.
        TransferCallback transferCallback = (TransferCallback) obj;
        // Variant 0 forwards as a write, any other variant as a read, with the same index, data,
        // and context.
        switch (i) {
            case 0:
                transferCallback.onWriteData(progressPair.index, progressPair.data, transferContext, asyncState);
                return;
            default:
                transferCallback.onReadData(progressPair.index, progressPair.data, transferContext, asyncState);
                return;
        }
    }
}
