/*
 * A hand-built coroutine state machine runs one of several map, export, account and document
 * tasks, chosen by switchId. invoke makes a fresh instance through create, which binds the
 * completion and stores the argument in savedState, then starts it with a Unit result.
 * invokeSuspend casts savedState for its branch, clears it, and sets resumeLabel before starting
 * the inner suspend call. A suspended call resumes the same instance, and the label then makes it
 * return the delivered value instead of starting again. describeLocation and exportItem are the
 * helpers called by branches 0, 1 and 4.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MapTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 means the inner call has not started; 1 or 2 means it has, so the next invokeSuspend only
     * unwraps and returns the delivered value.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Holds the argument passed to create until the branch reads it; it is nulled before the inner
     * call so it is not kept while suspended.
     */
    @JvmField
    var savedState: Any? = null

    /**
     * Selects the branch in invokeSuspend: 0 to 7 each have their own branch, and any other value
     * takes the else branch.
     */
    @JvmField
    val switchId: Int

    @JvmField
    val appContext: Context

    /**
     * Arity 2 matches the Function2 contract, which receives the argument and the completion.
     */
    constructor(appContext: Context, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.appContext = appContext
        this.switchId = switchId
    }

    /**
     * Every case does the same thing: it builds a new instance whose saved argument is p1 and
     * whose completion is p2, so this instance's labels and state are never reused, then runs it
     * once with a Unit success.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val gl = Result.success<Any?>(Unit)
        return when (this.switchId) {
            0 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            1 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            2 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            3 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            4 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            5 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            6 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            7 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            else -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }
        }

    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any id outside 0..8 falls back to the last task
        val m = MapTaskCoroutine(
            this.appContext,
            completion as Continuation<Any?>,
            if (this.switchId in 0..8) this.switchId else 9
        )
        // This argument is what invokeSuspend later casts to the branch's input type.
        m.savedState = value
        return m as Continuation<Unit>
    }

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        // This is the raw boxed value: Unit on the first run, the inner call's outcome on resume.
        // It may be a failure, which throwOnFailure rethrows.
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (this.switchId) {
            // Branch 0 looks up a short place name for a FootprintPoint by passing its latitude
            // and longitude as a pair with detailed set to false.
            0 -> {
                val r = this.savedState as FootprintPoint?
                if (this.resumeLabel != 0) {
                    // On resume, the value delivered by describeLocation is returned as this
                    // coroutine's result.
                    if (this.resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                this.savedState = null
                this.resumeLabel = 1
                val d = r!!.latitude
                val d1 = r.longitude
                val pair = Pair(d, d1)
                // startCoroutineUninterceptedOrReturn gives either COROUTINE_SUSPENDED, which is
                // passed up so the caller waits, or the finished value directly.
                return suspend { describeLocation(
                    this.appContext,
                    pair,
                    false
                ) }.startCoroutineUninterceptedOrReturn(this)
            }

            // Branch 1 exports an ExportItem's media and returns the copied file or null.
            1 -> {
                val q = this.savedState as ExportItem?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                this.savedState = null
                this.resumeLabel = 1
                return suspend { exportItem(
                    this.appContext,
                    q
                ) }.startCoroutineUninterceptedOrReturn(this)
            }

            // Branch 2 renders a map snapshot for a FrameTable's camera into a cache file. Its
            // camera and size are checked first, and each failed check throws
            // IllegalArgumentException.
            2 -> {
                val om = this.savedState as FrameTable?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                this.savedState = null
                this.resumeLabel = 1
                val c = om!!.camera!!
                val a1 = c.latitude
                val c1 = c.zoom
                // abs(zoom) <= Double.MAX_VALUE rules out infinities, and NaN fails every
                // comparison, so only finite zooms from 0 to 22 pass, along with a valid latitude
                // and longitude.
                if (!(ExceptionUtils.isValidLatLng(a1, c.longitude) && java.lang.Math.abs(c1) <= Double.MAX_VALUE && 0.0 <= c1 && c1 <= 22.0)) {
                    throw IllegalArgumentException("Failed requirement.")
                    return null
                }
                val g1 = om.size
                // The accepted size range is 512 to 2160 inclusive.
                if (!(512 <= g1 && g1 < 2161)) {
                    throw IllegalArgumentException("Failed requirement.")
                    return null
                }
                // The doubled size goes into both the file name and the snapshot call; for
                // example, a size of 1080 gives 2160.
                val i = g1 * 2
                // Immersive presentation switches the file name part, forces MapType.Light, and
                // flips the two boolean flags passed after the doubled size.
                val z1 = om.presentation == ReaderMode.IMMERSIVE
                val h1 = this.appContext
                // The name joins the doubled size, the presentation part and routeFileName of the
                // camera and map type. A different camera, size or type therefore gets its own
                // cached file.
                val file = File(
                    File(h1.cacheDir, "map-route-snapshot"),
                    "still-density2-" + i + "-" + (if (z1) "aerial-city-20261013-v2" else "route") +
                            "-" + routeFileName(c.latitude, c.longitude, c.zoom, 2160, om.mapType)
                )
                val o3 = suspend { snapshotToFile(
                    h1, file, c.latitude, c.longitude, c.zoom, 2160, if (z1) MapType.Light else om.mapType, 12, 25000L, i,
                    !z1, z1, 2.0f, false, false
                ) }.startCoroutineUninterceptedOrReturn(this)
                return if (o3 == suspended) suspended else o3
            }

            // Branch 3 sends the membership request with a callback built from the saved string.
            // The request's value is itself a Result, so both the resumed path and the immediate
            // path unwrap it twice and rethrow a failure.
            3 -> {
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    val a = (result as Result<Any?>).value
                    ResultChecks.throwOnFailure(a)
                    return a
                }
                ResultChecks.throwOnFailure(result)
                val eu = WechatLoginCallback(g, 10)
                this.savedState = null
                this.resumeLabel = 1
                val a =
                    suspend { CloudApi.request(this.appContext, "/v1/account/map-membership", callback = eu) }.startCoroutineUninterceptedOrReturn(this)
                if (a == suspended) {
                    return suspended
                }
                ResultChecks.throwOnFailure((a as Result<Any?>).value)
                return (a as Result<Any?>).value
            }

            // Branch 4 looks up a detailed place name for a saved pair. It sets label 2, and on
            // resume both 1 and 2 return the delivered string.
            4 -> {
                val g = this.savedState as Pair<*, *>?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result as String?
                    } else if (this.resumeLabel != 2) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    } else {
                        ResultChecks.throwOnFailure(result)
                        return result as String?
                    }
                }
                ResultChecks.throwOnFailure(result)
                this.savedState = null
                this.resumeLabel = 2
                val o3 = suspend { describeLocation(this.appContext, g, true) }.startCoroutineUninterceptedOrReturn(this)
                return if (o3 == suspended) suspended else o3 as String?
            }

            5 -> {
                val g = this.savedState as LegalDocument?
                if (this.resumeLabel != 0) {
                    // Labels 1 and 2 are both accepted on resume, though only 2 is set; the value
                    // is rewrapped in Result rather than unwrapped.
                    if (this.resumeLabel != 1 && this.resumeLabel != 2) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    val a = result
                    return Result<Any?>(a)
                }
                ResultChecks.throwOnFailure(result)
                this.savedState = null
                this.resumeLabel = 2
                // The document is loaded on the IO dispatcher, and getOrThrow turns a failed load
                // into a thrown exception. The immediate value is wrapped in Result, the same way
                // as on resume.
                val a =
                    suspend { withContext(Dispatchers.IO) { loadLegalDocument(appContext, g!!).getOrThrow() } }.startCoroutineUninterceptedOrReturn(this)
                if (a == suspended) {
                    return suspended
                }
                return Result<Any?>(a)
            }

            // Branch 6 runs a ProfileCacheTask built from the context and the saved string on the
            // IO dispatcher, and returns whatever it produces.
            6 -> {
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                val c = Dispatchers.IO
                val wt = ProfileCacheTask(this.appContext, g, null, 3)
                this.savedState = null
                this.resumeLabel = 1
                val o3 =
                    suspend { withContext(c, wt as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                return if (o3 == suspended) suspended else o3
            }

            // Branch 7 runs a ProfileCacheTask built with the other argument order on the IO
            // dispatcher. Its value is discarded, so both the immediate path and the resumed path
            // end with Unit.
            7 -> {
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val c = Dispatchers.IO
                    val wt = ProfileCacheTask(g, this.appContext, null)
                    this.savedState = null
                    this.resumeLabel = 1
                    if (suspend { withContext(
                            c,
                            wt as suspend CoroutineScope.() -> Any?
                        ) }.startCoroutineUninterceptedOrReturn(
                            this
                        ) == suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Ids 8 and 9, including any id remapped by create, run the same membership
                // request as branch 3.
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    val a = (result as Result<Any?>).value
                    ResultChecks.throwOnFailure(a)
                    return a
                }
                ResultChecks.throwOnFailure(result)
                val eu = WechatLoginCallback(g, 10)
                this.savedState = null
                this.resumeLabel = 1
                val a =
                    suspend { CloudApi.request(this.appContext, "/v1/account/map-membership", callback = eu) }.startCoroutineUninterceptedOrReturn(this)
                if (a == suspended) {
                    return suspended
                }
                ResultChecks.throwOnFailure((a as Result<Any?>).value)
                return (a as Result<Any?>).value
            }
        }
    }
}

/** A place's name at a point (PlaceNameCacheLoader over PlaceSearch, as the map page looks it up); detailed asks for the street. */
suspend fun describeLocation(context: Context, point: Pair<*, *>?, detailed: Boolean): String? {
    // Returns null when the pair is null or either element is not a Number. For example,
    // Pair(31.2, 121.5) becomes coordinates of 31.2 and 121.5.
    val lat = (point?.first as? Number)?.toDouble() ?: return null
    val lng = (point.second as? Number)?.toDouble() ?: return null
    val coords = Pair(lat, lng)
    // When the place search yields null, an empty string is used as the loaded value.
    return PlaceNameCacheLoader(coords, context, detailed, 1500L) { PlaceSearch(0, context, coords, detailed).invokeSuspend() as String? ?: "" }.load()
}

/** An editor item's media copied out to the cache's export folder under its name; the copy, or null when the item has none. */
suspend fun exportItem(context: Context, item: ExportItem?): File? = withContext(Dispatchers.IO) {
    if (item == null) return@withContext null
    // Returns null when there is no item or when the resolver cannot open the item's uri.
    val input = context.contentResolver.openInputStream(item.uri) ?: return@withContext null
    // Wrapping the chosen name in File(...).name keeps only its last path segment, so the target
    // stays directly inside the export folder. The name comes from the item, then the uri's last
    // segment, then item.
    val target = File(File(context.cacheDir, "export"), File(item.name ?: item.uri.lastPathSegment ?: "item").name)
    // The folder is created before writing, because outputStream fails if the parent directory is
    // missing.
    target.parentFile?.mkdirs()
    // Both streams are closed by use even when the copy throws. An existing file with the same
    // name is overwritten.
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    target
}
