/*
 * Extends Compose's IntrinsicMeasureScope with a load operation that returns a MeasureResult.
 * loadSimple forwards its arguments to load and passes null as the fourth argument, the request
 * handler.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ImageLoaderFactory
        extends IntrinsicMeasureScope {
    default MeasureResult loadSimple(int requestId, int size, Map parameters, Function1 errorHandler) {
        return this.load(requestId, size, parameters, null, errorHandler);
    }

    MeasureResult load(int requestId, int size, Map parameters, Function1 requestHandler, Function1 errorHandler);

}
