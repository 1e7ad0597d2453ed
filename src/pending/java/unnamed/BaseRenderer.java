/*
 * Abstract base holding a format's metadata, its processed track type and an o03 object, with
 * subclasses supplying decoder creation, format, readiness, prepare and release. Its static helper
 * picks a MIME type from a caller's list: candidates run from the input type, through HEVC and AVC
 * for video, then through the list, and the first listed one with encoders on the device wins. An
 * input whose color info has an HDR transfer needs encoders that support HDR editing.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.EncoderUtil;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.TransformerUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.List;

public abstract class BaseRenderer {

    public final Metadata mediaCodec;
    public final int trackType;
    public final o03 formatHolder;
    public boolean hasEnded;

    public BaseRenderer(Format request, o03 formatHolder) {
        this.formatHolder = formatHolder;
        this.mediaCodec = request.metadata;
        this.trackType = TransformerUtil.getProcessedTrackType(request.sampleMimeType);
    }

    /**
     * Tries the input MIME type first, then HEVC and AVC for video, then the caller's list. It
     * returns the first listed type that has a decoder, or null.
     */
    public static String findSupportedMimeType(Format request, List list) {
        String str = request.sampleMimeType;
        ColorInfo drmConfig = request.colorInfo;
        // getClass() throws NullPointerException when the input format has no sample MIME type.
        str.getClass();

        boolean isVideo = false;
        if (MimeTypes.isVideo(str)) {
            isVideo = true;
        }
        // The builder appears to drop duplicates, so each candidate is tried once.
        ImmutableSet.Builder g = new ImmutableSet.Builder();
        // ImmutableSet keeps insertion order, so for input "video/avc" and list ["video/hevc",
        // "video/avc"] the candidates are [avc, hevc] and avc is checked first.
        g.add(str);

        if (isVideo) {
            g.add("video/hevc");
            g.add("video/avc");
        }

        list.getClass();
        g.addAll(list);
        ImmutableList candidates = g.build().asList();

        for (int i = 0; i < candidates.size(); i++) {
            String str2 = (String) candidates.get(i);
            // Only types present in the caller's list are returned; the input type, HEVC and AVC
            // just set the order in which listed types are tried.
            if (list.contains(str2)) {
                // For video under DRM, decoders are looked up with the DRM configuration.
                if (isVideo && ColorInfo.isTransferHdr(drmConfig)) {
                    // The HDR check uses the input's color info, and a listed type with only
                    // non-HDR encoders is passed over.
                    if (!EncoderUtil.getSupportedEncodersForHdrEditing(str2, drmConfig).isEmpty()) {
                        return str2;
                    }
                } else if (!EncoderUtil.getSupportedEncoders(str2).isEmpty()) {
                    return str2;
                }
            }
        }

        // Reached when no listed candidate has encoders, including when the list is empty.
        return null;
    }

    public abstract oa1 createDecoder(EditedMediaItem vo0Var, Format format, int i);
    
    public abstract DecoderInputBuffer getDecoderCounters();
    
    public abstract Format getFormat();
    
    public abstract boolean isReady();
    
    public abstract void release();
    
    public abstract void prepare() throws ExportException;

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean canReconfigure() throws ExportException {
        return false;
    }
}
