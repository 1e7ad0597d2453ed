// ThemeDefaults: the home sample images as OrderSwitchCoroutine 2 loads them (the decoded samples, in order, and the cache they came with).
// Not the library copy of the same name that waits in src/pending.
package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class ThemeDefaults(@JvmField val images: List<Bitmap?>, @JvmField val cache: LruCache<Int, Bitmap?>)
