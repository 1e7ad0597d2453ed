package unnamed

class DelayedTask2(
    private val animatedValue: AnimatedValue,
    private val config: TaskConfig,
    private val mode: Int
) {

    suspend operator fun invoke() {
        // Mode 0 jumps straight to the delay value; any other mode animates to it with the
        // configured spec.
        when (mode) {
            0 -> animatedValue.snap(Geometry2(config.delay))
            else -> animatedValue.animate(
                target = Geometry2(config.delay),
                animationSpec = config.animationSpec,
            )
        }
    }
}
