// Java entry to the text field key constants (Compose's androidx.compose.ui.input.key.Key, a value class; foundation's MappedKeys) for the key-to-command mapping.
package unnamed

import androidx.compose.ui.input.key.Key

object KeyBindings {
    @JvmStatic fun matches(a: Long, b: Long): Boolean = Key(a) == Key(b)

    @JvmField val keyA: Long = Key.A.keyCode
    @JvmField val keyC: Long = Key.C.keyCode
    @JvmField val keyH: Long = Key.H.keyCode
    @JvmField val keyV: Long = Key.V.keyCode
    @JvmField val keyY: Long = Key.Y.keyCode
    @JvmField val keyX: Long = Key.X.keyCode
    @JvmField val keyZ: Long = Key.Z.keyCode
    @JvmField val backslash: Long = Key.Backslash.keyCode
    @JvmField val directionLeft: Long = Key.DirectionLeft.keyCode
    @JvmField val directionRight: Long = Key.DirectionRight.keyCode
    @JvmField val directionUp: Long = Key.DirectionUp.keyCode
    @JvmField val directionDown: Long = Key.DirectionDown.keyCode
    @JvmField val directionCenter: Long = Key.DirectionCenter.keyCode
    @JvmField val pageUp: Long = Key.PageUp.keyCode
    @JvmField val pageDown: Long = Key.PageDown.keyCode
    @JvmField val moveHome: Long = Key.MoveHome.keyCode
    @JvmField val moveEnd: Long = Key.MoveEnd.keyCode
    @JvmField val insert: Long = Key.Insert.keyCode
    @JvmField val enter: Long = Key.Enter.keyCode
    @JvmField val numPadEnter: Long = Key.NumPadEnter.keyCode
    @JvmField val backspace: Long = Key.Backspace.keyCode
    @JvmField val delete: Long = Key.Delete.keyCode
    @JvmField val paste: Long = Key.Paste.keyCode
    @JvmField val cut: Long = Key.Cut.keyCode
    @JvmField val copy: Long = Key.Copy.keyCode
    @JvmField val tab: Long = Key.Tab.keyCode
    @JvmField val numPadLeft: Long = Key.NumPad4.keyCode
    @JvmField val numPadRight: Long = Key.NumPad6.keyCode
    @JvmField val numPadUp: Long = Key.NumPad8.keyCode
    @JvmField val numPadDown: Long = Key.NumPad2.keyCode
    @JvmField val numPadHome: Long = Key.NumPad7.keyCode
    @JvmField val numPadEnd: Long = Key.NumPad1.keyCode
    @JvmField val numPadPageUp: Long = Key.NumPad9.keyCode
    @JvmField val numPadPageDown: Long = Key.NumPad3.keyCode
    @JvmField val numPadInsert: Long = Key.NumPad0.keyCode
}
