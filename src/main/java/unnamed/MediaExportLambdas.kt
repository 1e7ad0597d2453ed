// The small lambdas of MediaExportKt.kt's composables (semantics, focus, rename bar actions, placeholder, sheet dismiss, empty slot).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Marks a title as a heading (kind 6 page header, 7 section title). */
class HeadingSemantics(@JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

/** Names a text field by its label. */
class LabelSemantics(@JvmField val label: String, @JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }
}

/** Focuses the rename field when the bar first appears. */
class FocusOnStart(@JvmField val focus: FocusRequester) {
    suspend fun run() {
        focus.requestFocus()
    }
}

/** Keyboard done in the rename bar: shows the error message instead of finishing while there is one. */
class RenameDone(@JvmField val errorMessage: String?, @JvmField val context: Context, @JvmField val onDone: () -> Unit, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            onDone()
        }
    }
}

/** The rename bar's 完成 button: shows the error message instead of finishing while there is one. */
class RenameSubmit(@JvmField val onDone: () -> Unit, @JvmField val context: Context, @JvmField val errorMessage: String?) : () -> Unit {
    override fun invoke() {
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            onDone()
        }
    }
}

/** The rename field's decoration: the placeholder in the secondary text color while the value is empty, under the field. */
class PlaceholderDecoration(@JvmField val value: String, @JvmField val placeholder: String, @JvmField val palette: AppThemeColors) : (Any?, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val field = innerTextField as @Composable () -> Unit
        val content = @Composable {
            Box(Modifier, contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) {
                    BasicText(placeholder, style = TextStyle(color = Color(palette.selection.toULong()), fontSize = 16.sp))
                }
                field()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Closes the picker sheet. */
class SheetDismiss(@JvmField val expanded: Boolean, @JvmField val onDismiss: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

/** Section content that draws nothing. */
class EmptySlot : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
