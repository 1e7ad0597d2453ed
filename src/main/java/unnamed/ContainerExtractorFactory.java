/*
 * Supplies Media3 extractors; createExtractors ignores its uri and map and returns extractors().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import androidx.media3.extractor.Extractor;

public interface ContainerExtractorFactory {
   Extractor[] extractors();

   default Extractor[] createExtractors(Uri uri, Map map) {
      return this.extractors();
   }
}
