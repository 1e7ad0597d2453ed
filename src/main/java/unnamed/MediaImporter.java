package unnamed;

import android.content.Context;
import java.io.File;
import java.util.LinkedHashMap;

/** Copies a picked photo and its Live video into the app's import cache (PhotoImportTask 1); pairLookup holds the frame pair of a media kind, where one is known. */
public final class MediaImporter {
    public final Context context;
    public final ImportCache cache;
    public final LinkedHashMap pairLookup = new LinkedHashMap();

    public MediaImporter(Context context) {
        this.context = context;
        this.cache = new ImportCache(new File(context.getCacheDir(), "import"));
    }
}
