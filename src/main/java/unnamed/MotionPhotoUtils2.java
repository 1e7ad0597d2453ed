/*
 * Builds watermark file names and inspects XMP text for motion-photo container items. parseXml
 * removes characters that XML 1.0 forbids, parses the text into a DOM Document, reports any parse
 * failure to a callback and returns null in that case. hasContainerItemSemantic uses parseXml and
 * scans every element for an Item Semantic attribute that matches the expected value. The regex
 * recognizes file names that end in MP plus an image extension.
 */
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
import kotlin.Result;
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
     * A name must not start with whitespace or either kind of slash, must contain no slash after
     * that, and must end in MP. followed by jpg, jpeg, heic or avif in any case. MP itself is
     * case-sensitive: IMG_2MP.JPG matches, a/bMP.jpg does not.
     */
    public static final Regex motionPhotoPattern = new Regex("^[^\\s/\\\\][^/\\\\]*MP\\.(?i:jpg|jpeg|heic|avif)$");

    public static final String buildWatermarkFileName(long ts, boolean isMotion) {
        String suffix = isMotion ? "_MP" : "";
        // For ts 1700 and isMotion true this gives PhotoWatermark_1700_MP.jpg, which
        // motionPhotoPattern matches. With isMotion false it gives PhotoWatermark_1700.jpg, which
        // the pattern does not match.
        return "PhotoWatermark_" + ts + suffix + ".jpg";
    }

    public static final Document parseXml(String xml, Function1 onError) {
        try {
            xml.getClass();
            Object result;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                try {
                    // Each parser option is tried on its own, so a factory that lacks one feature
                    // still builds. A failure is swallowed unless ExceptionUtils.fatalCause
                    // returns a cause, and that cause is rethrown.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (Throwable t) {
                    Throwable fatalCause = ExceptionUtils.fatalCause(t);
                    if (fatalCause != null) {
                        throw fatalCause;
                    }
                }
                try {
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                } catch (Throwable t) {
                    Throwable fatalCause = ExceptionUtils.fatalCause(t);
                    if (fatalCause != null) {
                        throw fatalCause;
                    }
                }
                try {
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Throwable t) {
                    Throwable fatalCause = ExceptionUtils.fatalCause(t);
                    if (fatalCause != null) {
                        throw fatalCause;
                    }
                }
                try {
                    factory.setXIncludeAware(false);
                } catch (Throwable t) {
                    Throwable fatalCause = ExceptionUtils.fatalCause(t);
                    if (fatalCause != null) {
                        throw fatalCause;
                    }
                }
                // Entity references stay unexpanded in the resulting tree.
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                StringBuilder sb = new StringBuilder(xml.length());
                int i = 0;
                int length = xml.length();
                // Keep only characters that XML 1.0 allows
                while (i < length) {
                    char c = xml.charAt(i);
                    // Keeps tab, newline, carriage return, U+0020 through U+D7FF and U+E000
                    // through U+FFFD. Surrogate halves are dropped as well, so characters outside
                    // the basic plane disappear. Example: a, U+0001, b becomes ab.
                    if (c == '\t' || c == '\n' || c == '\r' || (' ' <= c && c < 55296) || (57344 <= c && c < 65534)) {
                        sb.append(c);
                    }
                    i++;
                }
                String string = sb.toString();
                result = builder.parse(new InputSource(new StringReader(string)));
            } catch (Throwable th) {
                Throwable fatalCause = ExceptionUtils.fatalCause(th);
                if (fatalCause != null) {
                    throw fatalCause;
                }
                // Non-fatal parse errors become a failed Result instead of propagating.
                result = new Result.Failure(th);
            }
            Throwable exceptionOrNull = Results.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                // The callback receives the error before null is returned, so callers only need to
                // check for null.
                onError.invoke(exceptionOrNull);
            }
            if (result instanceof Result.Failure) {
                return null;
            }
            return (Document) result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final boolean hasContainerItemSemantic(String xmp, String expected) {
        xmp.getClass();
        // A parse failure yields null here, and the method then returns false.
        Document parseXml = parseXml(xmp, new DispatchFunction4(27));
        if (parseXml != null) {
            NodeList elements = parseXml.getElementsByTagName("*");
            IntProgression progression = RangesKt.until(0, elements.getLength());
            if (!(progression instanceof Collection) || !((Collection) progression).isEmpty()) {
                Iterator iterator2 = progression.iterator();
                while (((IntIterator) iterator2).hasNext()) {
                    int nextInt = ((IntIterator) iterator2).nextInt();
                    Node node = elements.item(nextInt);
                    Element element = node instanceof Element ? (Element) node : null;
                    if (element != null) {
                        // Reads the namespaced Semantic attribute first. If that is null or blank,
                        // it falls back to the attribute literally named Item:Semantic.
                        String attributeNS = element.getAttributeNS("http://ns.google.com/photos/1.0/container/item/", "Semantic");
                        if (StringUtils.isNullOrBlank(attributeNS)) {
                            attributeNS = element.getAttribute("Item:Semantic");
                        }
                        // Stops at the first element whose value matches, so later elements are
                        // never examined.
                        if (LongParser.matchesSemantic(attributeNS, expected)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
