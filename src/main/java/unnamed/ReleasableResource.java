package unnamed;

import kotlin.jvm.functions.Function0;

/** A resource released through the callback it was made with (ResourceCloser 15). */
public final class ReleasableResource {
    public final Function0 releaseCallback;

    public ReleasableResource(Function0 releaseCallback) {
        this.releaseCallback = releaseCallback;
    }
}
