package unnamed;

import android.content.ContentResolver;

/** The album sheet's source of MediaStore rows: the app's ContentResolver (MediaExportTask 2 reads a page of the album through it). */
public final class MediaPathChecker {
    public final ContentResolver contentResolver;

    public MediaPathChecker(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
