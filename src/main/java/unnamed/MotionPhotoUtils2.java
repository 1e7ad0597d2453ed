package unnamed;

import java.io.StringReader;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Helpers for motion-photo file names.
 */
public abstract class MotionPhotoUtils2 {
    /**
     * Accepts a bare file name ending in MP plus a jpg, jpeg, heic or avif extension,
     * case-insensitive on the extension only; any slash or backslash, or leading whitespace,
     * rejects it.
     */
    public static final Regex motionPhotoPattern = new Regex("^[^\\s/\\\\][^/\\\\]*MP\\.(?i:jpg|jpeg|heic|avif)$");

    /**
     * For example ts 1700 with isMotion true gives "PhotoWatermark_1700_MP.jpg"; the extension is
     * jpg even for a motion photo.
     */
    public static final String buildWatermarkFileName(long ts, boolean isMotion) {
        String suffix = isMotion ? "_MP" : "";
        return "PhotoWatermark_" + ts + suffix + ".jpg";
    }

}
