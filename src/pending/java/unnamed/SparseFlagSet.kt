/*
 * The class has three roles: a one-shot flag builder, a frame sink and a nested scroll handler.
 * Each role casts delegate to the type its constructor stored. In the builder role, add works only
 * until build sets active, since both methods call checkState(!active). In the frame and scroll
 * roles, active gates every call, and an inactive instance does nothing or returns zero. Calling a
 * method that belongs to another role throws on the cast once active is true.
 */
package unnamed

import android.util.SparseBooleanArray

// Wraps a SparseBooleanArray, a FrameRenderer or a ScrollLogic, depending on the constructor used.
class SparseFlagSet : FrameSink2, FrameTimer, ReadyCallback {
    val delegate: Any
    var active: Boolean = false

    constructor() {
        delegate = SparseBooleanArray()
    }

    constructor(input: FrameInput, config: FrameConfig, listener: FrameListener, executor: FrameExecutor) {
        delegate = FrameRenderer(input, config, listener, executor)
    }

    constructor(delegate: ScrollLogic, active: Boolean) {
        this.delegate = delegate
        this.active = active
    }

    override suspend fun afterFling(consumed: Long, available: Long): FlingVelocity {
        var velocity = 0L
        if (active) {
            val logic = delegate as ScrollLogic
            if (!logic.flinging) {
                velocity = logic.fling(available).value
            }
            // While the logic is already flinging, velocity stays 0, so subtract is given the
            // whole of available.
            velocity = FlingVelocity.subtract(available, velocity)
        }
        return FlingVelocity(velocity)
    }

    fun add(flag: Int) {
        StateChecks.checkState(!active)
        (delegate as SparseBooleanArray).append(flag, true)
    }

    fun build(): FlagSnapshot {
        StateChecks.checkState(!active)
        // After this, add and build both fail checkState, so a set can be built only once.
        active = true
        return FlagSnapshot(delegate as SparseBooleanArray)
    }

    override fun afterScroll(source: Int, consumed: Long, available: Long): Long {
        if (active) {
            val logic = delegate as ScrollLogic
            if (!logic.state.isScrolling()) {
                // Available is turned into a delta and reversed, consumed by the scroll state,
                // then reversed back into an offset. The result is 0 while the state is scrolling.
                return logic.toOffset(logic.reverse(logic.state.consume(logic.reverse(logic.toDelta(available)))))
            }
        }
        return 0L
    }

    @Synchronized
    override fun flush() {
        if (active) {
            (delegate as FrameRenderer).flush()
        }
    }

    override fun release() {
        if (active) {
            (delegate as FrameRenderer).release()
        }
    }

    override fun queueFrame(frame: VideoFrame) {
        if (active) {
            (delegate as FrameRenderer).queueFrame(frame)
        }
    }

    @Synchronized
    override fun renderFrame(frame: VideoFrame, timeNs: Long) {
        if (active) {
            (delegate as FrameRenderer).renderFrame(frame, timeNs)
        }
    }
}
