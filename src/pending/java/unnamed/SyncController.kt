package unnamed

/**
 * The node holds at most one active enter interaction. `activeInteraction` is non-null only
 * between an enter and its matching release.
 */
class SyncController : BaseCallback(), FlagSetter2 {
    lateinit var interactionSource: SwitchLambda2

    @JvmField
    var activeInteraction: SharesFooter? = null

    override fun onInputCancelled() {
        tryEmitExit()
    }

    override fun onPointerEvent(
        event: TouchState,
        pass: PointerPass,
        bounds: Long
    ) {
        // Only the main pass reacts. Event type 4 launches `PointerTask` 0 and type 5 launches
        // `PointerTask` 1; other types are ignored.
        if (pass == PointerPass.Main) {
            val type = event.type
            when {
                type == 4 -> BuildersKt.launch(
                    coroutineScope(),
                    null,
                    null,
                    PointerTask(this, null, 0), 3
                )
                type == 5 -> BuildersKt.launch(
                    coroutineScope(),
                    null,
                    null,
                    PointerTask(this, null, 1), 3
                )
            }
        }
    }

    override fun onDetached() {
        tryEmitExit()
    }

    /**
     * Uses `tryEmit` rather than the suspending `emit`, because cancellation and detach callbacks
     * cannot suspend. The active interaction is cleared either way.
     */
    fun tryEmitExit() {
        val active = this.activeInteraction
        if (active != null) {
            val release = ReleaseTask(active)
            interactionSource.tryEmit(release)
            this.activeInteraction = null
        }
    }

    companion object {
        @JvmStatic
        suspend fun emitEnter(node: SyncController) {
            // A second enter while one is active is ignored, so a release is never left without
            // its enter.
            if (node.activeInteraction == null) {
                val enter = SharesFooter()
                node.interactionSource.emit(enter)
                // The interaction is recorded only after `emit` returns, so a cancelled emit
                // leaves no active interaction.
                node.activeInteraction = enter
            }
        }

        @JvmStatic
        suspend fun emitExit(node: SyncController) {
            val active = node.activeInteraction
            if (active != null) {
                val release = ReleaseTask(active)
                node.interactionSource.emit(release)
                node.activeInteraction = null
            }
        }
    }
}
