/*
 * Runs a collection action under the controller's exclusive default-priority scrolling, then
 * converts the float it stored into a packed value.
 */
@file:JvmName("TimingUtils")

package unnamed

suspend fun collectSize(controller: ScrollController, delta: Long): PackedValue {
    val holder = FloatValue()
    val action = CollectionPredicate(controller, delta, holder, null, 3)
    controller.runExclusive(ScrollPriority.Default, action)
    return PackedValue(controller.convert(holder.x))
}
