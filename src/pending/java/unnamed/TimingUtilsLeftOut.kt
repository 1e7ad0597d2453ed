@file:JvmName("TimingUtilsLeftOut")
// Members of TimingUtils that nothing in the tree calls, kept out of the build: compose-foundation scroll internals (HandlerConfig,
// AlignmentToken, ModeToken, ScrollElement, ScrollTarget), with the library copy TimingUtils.kt that stays out.

package unnamed

val defaultHandler: HandlerConfig = HandlerConfig(22)
val identityFunction: IdentityFloatFunction = IdentityFloatFunction()
val BaseTextPlaceholderAlignmentToken: AlignmentToken = AlignmentToken(1)
val defaultToken: ModeToken = ModeToken(1)

fun createElement(target: ScrollTarget, orientation: AxisOrientation, enabled: Boolean, reversed: Boolean): NodeElement {
    return ScrollElement(target, orientation, enabled, reversed)
}
