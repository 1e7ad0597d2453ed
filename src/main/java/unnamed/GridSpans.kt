// Adapter: boxed GridItemSpan for the Java grid span lambdas (the value class is not reachable from Java).
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

object GridSpans {
    @JvmStatic fun of(span: Int): Any = GridItemSpan(span)
}
