// PlaceCacheClearJob: a profile service of ProfileDependencies (application context); ProfileStateKt builds it and nothing reads it.
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class PlaceCacheClearJob {
    public final Context context;
    public final Continuation completion;

    public PlaceCacheClearJob(Context context, Continuation completion) {
        this.context = context;
        this.completion = completion;
    }
}
