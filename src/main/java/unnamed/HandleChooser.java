// HandleChooser: picks one of several held session sources for a diagnosis upload (LambdaDispatcher2 19): the newest, which the registry lists first.
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class HandleChooser {
    public final CoroutineScope scope;
    public final List handles;

    public HandleChooser(CoroutineScope scope, List handles) {
        this.scope = scope;
        this.handles = handles;
    }

    public final void choose(ChooserCallback callback) {
        callback.invoke(this.handles.get(0));
    }
}
