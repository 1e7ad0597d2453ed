/*
 * Turns pointer events into queued movement deltas and later replays them as a drag with a
 * measured fling velocity. offerEvent queues the historical samples and the current position of
 * the first pointer change. applyDelta feeds the given delta and everything still queued into the
 * velocity tracker, merges them into one value, runs drag with it, then reports the tracked
 * velocity to onDragStopped. The queue is the only state shared between the two paths.
 */
package unnamed

import kotlinx.coroutines.Job

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

class ZoomSegmentLoader : AbstractSegmentLoader {

    @JvmField
    var activeJob: Job? = null

    @JvmField
    val pendingDeltas: Selection

    companion object {
        /**
         * Each delta packs two floats, one in the high 32 bits and one in the low 32 bits. Each
         * half goes to its own axis tracker with the sample's uptime.
         */
        @JvmStatic
        suspend fun applyDelta(mi: ZoomSegmentLoader, xv: Layout2, a: BoundsInfo): Unit {

            val e = mi.velocityTracker
            val ho = ValueHolder()
            ho.value = a
            val b = a.uptimeMillis
            val a1 = a.delta
            (e.x as AxisVelocityTracker).addSample(java.lang.Float.intBitsToFloat((a1 shr 32).toInt()), b)
            (e.y as AxisVelocityTracker).addSample(java.lang.Float.intBitsToFloat((a1 and 0xffffffffL).toInt()), b)
            // The queued deltas are sampled too, then merged into the held value, so the drag
            // applies the combined movement in one step.
            val ki = drainPending(mi.pendingDeltas)
            if (ki != null) {
                val b1 = ki.uptimeMillis
                val a2 = ki.delta
                (e.x as AxisVelocityTracker).addSample(java.lang.Float.intBitsToFloat((a2 shr 32).toInt()), b1)
                (e.y as AxisVelocityTracker).addSample(java.lang.Float.intBitsToFloat((a2 and 0xffffffffL).toInt()), b1)
                ho.value = (ho.value as BoundsInfo).merge(ki)
            }
            mi.drag(SuspendTask2Rest(mi, xv, ho, null, 16))
            // Velocity is read only after drag returns. The Float.MAX_VALUE cap leaves it
            // effectively unbounded.
            val b2 = mi.onDragStopped
            val b3 = Vectors.pack(
                (e.x as AxisVelocityTracker).velocity(Float.MAX_VALUE),
                (e.y as AxisVelocityTracker).velocity(Float.MAX_VALUE)
            )
            val ap = Velocity2D(b3)
            b2.invoke(ap)
            return Unit
        }

        // Merges every delta still queued into one
        @JvmStatic
        fun drainPending(bu1: Selection): BoundsInfo? {
            val yw = ValueIterable(bu1, 1)
            // Stays null when nothing is queued. Each later item is folded into the running value
            // through merge.
            var ki: BoundsInfo? = null
            val rz = FrameExtractor.iteratorOf(ArrayIterator(yw, null, 2))
            while (rz.hasNext()) {
                var ki1 = rz.next() as BoundsInfo
                if (ki != null) {
                    ki1 = ki.merge(ki1)
                }
                ki = ki1
            }
            return ki
        }

    }

    constructor(xv: Layout2, d: CallbackLambda, ki: InstallRequest?) : super(xv, d, ki) {
        pendingDeltas = Animations.create(Int.MAX_VALUE, 6, null)
    }

    /**
     * Only the first pointer change is read. Its historical samples are queued before its current
     * position.
     */
    fun offerEvent(wh: PointerEvent): Boolean {
        val di = CollectionUtils.firstOrNull(wh.changes) as PointerInputChange?
        var i: Int
        if (di != null) {
            i = 0
            var m: List<*>? = di.historical
            if (m == null) {
                m = emptyList<Any?>()
            }
            val size = m.size
            var i1 = 0
            while (true) {
                if (i1 >= size) {
                    break
                }
                val bd = m[i1] as Dimensions2
                // Flips the sign of both packed float halves
                val l = bd.position xor -0x7fffffff80000000L
                val f = this.pendingDeltas
                val a = this.layout
                // A sample whose movement along the layout's axis is zero is not queued.
                if (a.axisValue(a.toAxis(l)) != 0.0f) {
                    // i becomes 1 once any offer succeeds and never returns to 0, so one success
                    // is enough to report the event as handled.
                    if (f.offer(BoundsInfo(l, bd.uptimeMillis, false)) is SendFailure && i == 0) {
                        i = 0
                    } else {
                        i = 1
                    }
                }
                i1++
            }
            val l = di.position xor -0x7fffffff80000000L
            val z = wh.eventType == 12
            val a = this.layout
            // The final position is queued even with zero movement when eventType is 12, and that
            // flag is carried in the queued BoundsInfo.
            if (a.axisValue(a.toAxis(l)) != 0.0f || z) {
                if (this.pendingDeltas.offer(BoundsInfo(l, di.uptimeMillis, z)) !is SendFailure || i != 0) {
                    i = 1
                } else {
                    i = 0
                }
            }
        } else {
            i = 0
        }
        // When nothing was queued, the result falls back to consumeByDefault.
        return i != 0 || this.consumeByDefault
    }
}
