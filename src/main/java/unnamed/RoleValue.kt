// Semantics Role boxed from its int value, as the decompiled code passes it to clickable/toggleable/selectable.
package unnamed

import androidx.compose.ui.semantics.Role

object RoleValue {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel)

    @JvmStatic
    @JvmName("box")
    fun box(value: Int): Role? = roles.firstOrNull { it.hashCode() == value }
}
