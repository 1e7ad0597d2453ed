// MotionPhotoUtils2LeftOut: MotionPhotoUtils2.hasContainerItemSemantic, which nothing calls; its LongParser.matchesSemantic and its error handler DispatchFunction4 27 are in no file; kept out of the build.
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
 * Reading container item semantics out of XMP packets.
 */
public abstract class MotionPhotoUtils2LeftOut {
    /**
     * True as soon as any element carries a container item Semantic matching expected; unparseable
     * XMP yields false rather than an exception.
     */
    public static final boolean hasContainerItemSemantic(String xmp, String expected) {
        // Fails fast on a null packet before any parsing work.
        xmp.getClass();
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
                        // The namespaced lookup comes first; the prefixed attribute name is a
                        // second try for packets parsed without the namespace binding.
                        String attributeNS = element.getAttributeNS("http://ns.google.com/photos/1.0/container/item/", "Semantic");
                        if (StringUtils.isNullOrBlank(attributeNS)) {
                            attributeNS = element.getAttribute("Item:Semantic");
                        }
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
