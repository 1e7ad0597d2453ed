/*
 * Singleton function reference to BufferedChannelKt.createSegment, taking a segment id and the
 * previous segment. invoke unboxes the id and builds a new segment linked to the previous one, on
 * that segment's channel. requireNonNull throws when the previous segment has no channel.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class cu extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 matches invoke's two arguments, the long id and the previous segment.
     */
    public static final cu h = new cu(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public cu(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment channelSegment2 = du.a;
        return new ChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.getChannel()), 0);
    }
}
