package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/** Loads a media item's bitmap by its key (uri:id:flag, SwitchLambda2 19), each key once. */
public final class BitmapLoader3 {
    public final Function1 loader;
    public final HashMap cache = new HashMap();

    public BitmapLoader3(Function1 loader) {
        this.loader = loader;
    }

    public final Object load(String key) {
        if (!this.cache.containsKey(key)) {
            this.cache.put(key, this.loader.invoke(key));
        }
        return this.cache.get(key);
    }
}
