// Kotlin adapter: a boxed FocusDirection from its int value, as the decompiled `new FocusDirection(i)` calls it (the constructor is internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.focus.FocusDirection

object FocusDirectionBox {
    @JvmStatic @JvmName("box") fun box(value: Int): FocusDirection? = FocusDirection(value)
}
