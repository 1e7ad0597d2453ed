// ExportHost: what saves a photo with a map's export options for the save row's SaveAction.
package unnamed;

import android.content.Context;

public interface ExportHost {
    void save(Context context, PhotoItem photo, MapOptions options);
}
