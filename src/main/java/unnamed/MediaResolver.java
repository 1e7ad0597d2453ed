package unnamed;

import android.content.Context;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaResolver {
    public final Context context;

    public MediaResolver(Context context) {
        this.context = context;
    }

    public final Object resolve(Pair pair, boolean z, SuspendLambda suspendLambda2) {
        // 52 is passed through as the flags argument of resolveMedia.
        return AddressTextUtils.resolveMedia(this.context, pair, z, null, suspendLambda2, 52);
    }
}
