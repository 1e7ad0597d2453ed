package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** The editor's loaded media item (picker entry, preview and render state), with the members its callers use. */
public final class ExportItem {
    public final Uri uri;
    public final String name;
    public final Object type;
    public final Bitmap previewBitmap;
    public final Object version;
    public final ItemSource source;
    public final PhotoItem renderResult;
    public final String label;
    public final boolean useRendered;
    public final Object request;
    public final long id;
    public final Bitmap thumbnail;
    public final boolean isLive;

    public ExportItem(Uri uri, String name, Object type, Bitmap previewBitmap, Object version, ItemSource source, PhotoItem renderResult, String label, boolean useRendered, Object request, long id, Bitmap thumbnail, boolean isLive) {
        uri.getClass();
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.previewBitmap = previewBitmap;
        this.version = version;
        this.source = source;
        this.renderResult = renderResult;
        this.label = label;
        this.useRendered = useRendered;
        this.request = request;
        this.id = id;
        this.thumbnail = thumbnail;
        this.isLive = isLive;
    }

    /** MergeScreenState's reads of the item (lyrics shown, lyrics enabled): no item of this version carries lyrics. */
    public final boolean enabled = false;

    /** The item's place, its GPS reverse-geocoded on import (GlassPageExporter.importPhotos): SongInfoEditorContent's chapter placeholder and a blank stamp name read its city; null without one. */
    public String location;

    /** SourceValueProvider's reads of the current item (its duration, a large item): no item of this version carries them. */
    public final ItemTiming timing = null;
    public final boolean large = false;

    /** The Live media the liquid-merge stage plays for the item (ScreenContent 6): no item of this version carries one. */
    public final FootprintMedia layout = null;
    /** PlaybackCoroutine's check that the item's media is loaded: an ExportItem is made only from a loaded item. */
    public final boolean ready = true;

    public final boolean hasLyrics() {
        return false;
    }

    /** Each set bit of mask keeps the item's own value: 0x1 uri, 0x80 label. */
    public static ExportItem copy(ExportItem item, Uri uri, String label, int mask) {
        Uri newUri = (mask & 0x1) != 0 ? item.uri : uri;
        String newLabel = (mask & 0x80) != 0 ? item.label : label;
        return new ExportItem(newUri, item.name, item.type, item.previewBitmap, item.version, item.source, item.renderResult, newLabel, item.useRendered, item.request, item.id, item.thumbnail, item.isLive);
    }
}
