package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether a Live video's source still holds its file leases (PlaybackState.check before a player starts). */
public final class MediaSourceCheck implements Function0 {
    public final ItemMetadata2 source;
    public final int kind;

    public MediaSourceCheck(ItemMetadata2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ItemSource leases = this.source.source;
        return Boolean.valueOf(leases == null || !leases.closed);
    }
}
