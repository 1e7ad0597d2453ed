// ProfileLoader: a profile service of ProfileDependencies (application context, kind); ProfileStateKt builds it and nothing reads it.
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ProfileLoader {
    public final Context context;
    public final Continuation completion;
    public final int kind;

    public ProfileLoader(Context context, Continuation completion, int kind) {
        this.context = context;
        this.completion = completion;
        this.kind = kind;
    }
}
