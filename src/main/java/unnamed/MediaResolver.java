/*
 * Holds a Context and forwards each resolve call, with its pair and flag, to
 * MapTaskCoroutineKt.describeLocation as a suspending call.
 */
package unnamed;

import android.content.Context;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class MediaResolver {
    public final Context context;

    public MediaResolver(Context context) {
        this.context = context;
    }

    public final Object resolve(Pair pair, boolean z, Continuation suspendLambda2) {
        return MapTaskCoroutineKt.describeLocation(this.context, pair, z, suspendLambda2);
    }
}
