@file:JvmName("TimingUtilsLeftOut")
// Members of TimingUtils that nothing in the tree calls (code from other versions); kept out of the build.

package unnamed

val defaultHandler: HandlerConfig = HandlerConfig(22)
val identityFunction: IdentityFloatFunction = IdentityFloatFunction()
val BaseTextPlaceholderAlignmentToken: AlignmentToken = AlignmentToken(1)
val defaultToken: ModeToken = ModeToken(1)

fun createElement(target: ScrollTarget, orientation: AxisOrientation, enabled: Boolean, reversed: Boolean): NodeElement {
    return ScrollElement(target, orientation, enabled, reversed)
}
