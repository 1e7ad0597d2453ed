package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ContainerExtractorFactory {
   ContainerExtractor[] extractors();

   /**
    * The uri and map are ignored by default; implementations that need them override this method.
    */
   default ContainerExtractor[] createExtractors(Uri uri, Map map) {
      return this.extractors();
   }
}
