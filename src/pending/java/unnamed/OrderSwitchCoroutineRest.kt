// OrderSwitchCoroutineRest: kind 2 (home sample images) of OrderSwitchCoroutine, which nothing constructs, with its constructor; kept out of the build: its ThemeDefaults and GlUtil.loadSamples are in no file, and the tree has no home_sample_street or home_sample_video drawable.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.runtime.MutableState
import com.veltabex.mask.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

class OrderSwitchCoroutineRest private constructor(
    val kind: Int,
    val items: List<FootprintPoint>? = null,
    val results: LinkedHashMap<String, Any?>? = null,
    val loader: ((String) -> Any?)? = null,
    val failures: Counter? = null,
    val progress: (suspend (Int, Int) -> Unit)? = null,
    val gate: VersionGate? = null,
    val agreement: AppName? = null,
    val context: Context? = null,
    val userId: String? = null,
    val order: Order? = null,
    val amountFen: Int = 0,
    val requestKey: String? = null,
    val cache: LruCache<Int, Bitmap?>? = null,
    val samplesState: MutableState<ThemeDefaults>? = null,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        context: Context,
        cache: LruCache<Int, Bitmap?>,
        samplesState: MutableState<ThemeDefaults>,
    ) : this(
        kind = 2,
        context = context,
        cache = cache,
        samplesState = samplesState,
    )

    /**
     * The kind is fixed by whichever secondary constructor built the object, so the fields that
     * kind uses are non-null here.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            else -> {
                val samplesLoaded = samplesState!!

                val res = context!!.resources
                val otherSamples = listOf(
                    R.drawable.home_sample_mountain,
                    R.drawable.home_sample_street,
                    R.drawable.home_sample_coast,
                    R.drawable.home_sample_forest,
                )
                val femaleSamples = listOf(
                    R.drawable.home_sample_menu,
                    R.drawable.home_sample_music,
                    R.drawable.home_sample_stamp,
                    R.drawable.home_sample_daylight,
                    R.drawable.home_sample_video,
                )

                // 示例图未加载齐时，分两批在 IO 线程加载并逐批更新状态
                if (samplesLoaded.value.images.size < femaleSamples.size + otherSamples.size) {

                    val otherLoaded = withContext(
                        Dispatchers.IO
                    ) {
                        GlUtil.loadSamples(otherSamples, res)
                    }

                    // The first batch is published before the second loads, so those images can
                    // appear early.
                    samplesLoaded.value = ThemeDefaults(otherLoaded, cache!!)

                    val femaleLoaded = withContext(
                        Dispatchers.IO
                    ) {
                        // The second batch is scaled, with 560 passed as the size.
                        GlUtil.loadScaledSamples(femaleSamples, res, 560)
                    }

                    // The final state holds the first batch followed by the second, in that order.
                    samplesLoaded.value = ThemeDefaults(otherLoaded + femaleLoaded, cache)
                }
                return Unit
            }
        }
    }
}
