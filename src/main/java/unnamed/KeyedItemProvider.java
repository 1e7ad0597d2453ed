/*
 * Indexed, keyed item source rendered through a Composer; content type defaults to null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface KeyedItemProvider {
    int getCount();

    int getIndex(Object key);

    Object getKey(int index);

    default Object getContentType(int index) {
        return null;
    }

    void render(int i, Object item, Composer composer, int i2);
}
