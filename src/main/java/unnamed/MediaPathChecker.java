package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import kotlin.coroutines.Continuation;

/** The album sheet's source of MediaStore rows: the app's ContentResolver (MediaExportTask 2 reads a page of the album through it; DispatchFunction3 6 asks whether an item's row is still there). */
public final class MediaPathChecker {
    public final ContentResolver contentResolver;

    public MediaPathChecker(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public final Object isInDirectory(MediaItem item, Continuation continuation) {
        try (Cursor cursor = this.contentResolver.query(item.uri, new String[] {"_id"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
