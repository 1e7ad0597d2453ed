package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

/**
 * One click action that stands for several tasks; taskType selects which branch of run is taken,
 * and every other field is cast to the type that branch expects.
 */
public final class MediaExportTask implements Function0
{
    public final int taskType;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;
    
    public MediaExportTask(final VersionGate gate, final AppName cs, final String s, final String s2, final MutableState mutableState) {
        this.taskType = 4;
        secondary = gate;
        tertiary = cs;
        primary = s;
        quaternary = s2;
        extra = mutableState;
    }
    
    public MediaExportTask(final MediaKind kind, final String query, final MediaItem item, final MediaPathChecker checker, final CoroutineContext context) {
        this.taskType = 2;
        this.secondary = kind;
        this.primary = query;
        this.tertiary = item;
        this.quaternary = checker;
        this.extra = context;
    }
    
    public MediaExportTask(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final int p6) {
        this.taskType = p6;
        this.primary = p1;
        this.secondary = p2;
        this.tertiary = p3;
        this.quaternary = p4;
        this.extra = p5;
    }
    
    @Override
    public final Object invoke() {
        try {
            final Unit unit = Unit.INSTANCE;
            switch (this.taskType) {
                default: {
                    return unit;
                }
                case 2: {
                    final MediaKind mediaKind = (MediaKind)this.secondary;
                    final String query = (String)this.primary;
                    final MediaItem mediaItem = (MediaItem)this.tertiary;
                    final MediaPathChecker mediaPathChecker = (MediaPathChecker)this.quaternary;
                    final CoroutineContext coroutineContext = (CoroutineContext)this.extra;
                    // Column order matters: the cursor reads these by index, and duration is index
                    // 6, which exists only for video.
                    final List columns = CollectionsKt.listOf(new String[] { "_id", "_display_name", "date_added", "date_modified", "_size", "volume_name" });
                    final MediaKind video = MediaKind.Video;
                    final ArrayList concat = (ArrayList) CollectionsKt.plus(columns, (mediaKind == video) ? CollectionsKt.listOf("duration") : EmptyList.INSTANCE);
                    final Pair selectionArgs = ColorUtils.buildMediaQuery(query, mediaItem, Build.VERSION.SDK_INT);
                    final String selection = (String)selectionArgs.getFirst();
                    final String[] array = (String[])selectionArgs.getSecond();
                    // one row more than the page size tells whether another page exists
                    final Bundle bundle = new Bundle();
                    bundle.putString("android:query-arg-sql-selection", selection);
                    bundle.putStringArray("android:query-arg-sql-selection-args", array);
                    bundle.putString("android:query-arg-sql-sort-order", "date_added DESC, _id DESC");
                    // Asks for 91 rows to fill a page of 90, so the extra row shows whether a next
                    // page exists.
                    bundle.putInt("android:query-arg-limit", 91);
                    final ArrayList items = new ArrayList<Object>(91);
                    final ContentResolver contentResolver = mediaPathChecker.contentResolver;
                    mediaKind.getClass();
                    final MediaKind photo = MediaKind.Photo;
                    Uri contentUri;
                    if (mediaKind == photo) {
                        contentUri = MediaStore.Images.Media.getContentUri("external");
                        contentUri.getClass();
                    }
                    else {
                        contentUri = MediaStore.Video.Media.getContentUri("external");
                        contentUri.getClass();
                    }
                    final Cursor mCursor = contentResolver.query(contentUri, (String[])concat.toArray(new String[0]), bundle, null);
                    if (mCursor == null) {
                        Logger2.info("\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u7167\u7247");
                        return null;
                    }
                    final Closeable closeable = mCursor;
                    try {
                        final Cursor cursor = (Cursor)closeable;
                        // Stops at 91 items and checks for cancellation on every row.
                        while (items.size() <= 90 && cursor.moveToNext()) {
                            JobKt.ensureActive(coroutineContext);
                            final long long1 = cursor.getLong(0);
                            String string = cursor.getString(5);
                            // Rows with no volume name fall back to the external volume.
                            if (string == null) {
                                string = "external";
                            }
                            final Uri uri = (mediaKind == photo) ? MediaStore.Images.Media.getContentUri(string) : MediaStore.Video.Media.getContentUri(string);
                            final String string2 = cursor.getString(1);
                            final String displayName = (string2 == null) ? "" : string2;
                            // The fifth value joins date modified and size as "modified:size".
                            items.add(new MediaItem(long1, Objects.requireNonNull(ContentUris.withAppendedId(uri, long1)), mediaKind, displayName, cursor.getLong(2), cursor.getLong(3) + ":" + cursor.getLong(4), (mediaKind == video) ? cursor.getLong(6) : 0L));
                        }
                    }
                    catch (final Throwable readError) {
                        // On a read failure the cursor is closed with the error attached, and then
                        // the error is thrown again.
                        try {
                            throw readError;
                        }
                        finally {
                            CloseableKt.closeFinally(closeable, readError);
                        }
                    }
                    closeable.close();
                    // Returns at most 90 items, and more is true only when the 91st row was read.
                    return new PickerPage(CollectionsKt.take(items, 90), items.size() > 90);
                }
                case 4: {
                    final VersionGate versionGate = (VersionGate)this.secondary;
                    final AppName closedSymbol = (AppName)this.tertiary;
                    final String s = (String)this.primary;
                    final String s2 = (String)this.quaternary;
                    final State settingsState = (MutableState)this.extra;
                    boolean matches = false;
                    // The feature must be enabled and the version gate must match before the sign
                    // info is compared.
                    if (versionGate.matches(closedSymbol) && ((PayCatalog)settingsState.getValue()).orderLifecycleSupported) {
                        final AccountRepository instance = AccountRepository.INSTANCE;
                        if (Settings.isCurrentUser(s, s2, AccountRepository.currentAccount())) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            }
        }
        catch (final Throwable thrown) {
            // Checked exceptions are thrown again unwrapped, because run declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow (final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
