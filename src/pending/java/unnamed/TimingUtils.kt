@file:JvmName("TimingUtils")

package unnamed

val defaultHandler: HandlerConfig = HandlerConfig(22)
val identityFunction: IdentityFloatFunction = IdentityFloatFunction()
val BaseTextPlaceholderAlignmentToken: AlignmentToken = AlignmentToken(1)
val defaultToken: ModeToken = ModeToken(1)

suspend fun collectSize(controller: ScrollController, delta: Long): PackedValue {
    val holder = FloatValue()
    // The predicate writes its result into holder, which is read only after runExclusive returns.
    val action = CollectionPredicate(controller, delta, holder, null, 3)
    controller.runExclusive(ScrollPriority.Default, action)
    // The value collected in holder.x is converted by the controller before packing.
    return PackedValue(controller.convert(holder.x))
}

fun createElement(target: ScrollTarget, orientation: AxisOrientation, enabled: Boolean, reversed: Boolean): NodeElement {
    return ScrollElement(target, orientation, enabled, reversed)
}
