// Account form parts: the notice line above a login form and a labelled text input bound to LoginViewModel.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableUtils {

    @JvmStatic
    @Composable
    fun loginHeader(viewModel: LoginViewModel, modifier: Modifier?) {
        val message = viewModel.`errorMessage$delegate`.value as String?
        if (message != null) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            val isError = viewModel.`errorVisible$delegate`.value as Boolean
            BasicText(
                message,
                (modifier ?: Modifier).fillMaxWidth().padding(bottom = 8.dp),
                style = TextStyle(color = Color((if (isError) colors.error else colors.selection).toULong()), fontSize = 13.sp)
            )
        }
    }

    @JvmStatic
    @Composable
    fun inputField(label: String, value: String, viewModel: LoginViewModel, placeholder: String, options: Int = 0, onValueChange: (String) -> Unit) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            BasicText(label, style = TextStyle(color = Color(colors.selection.toULong()), fontSize = 13.sp))
            BasicTextField(
                value,
                onValueChange,
                Modifier.fillMaxWidth().padding(top = 4.dp),
                enabled = !viewModel.isLoading(),
                textStyle = TextStyle(color = Color(colors.ripple.toULong()), fontSize = 16.sp),
                singleLine = true,
                visualTransformation = if ("密码" in label) PasswordVisualTransformation() else VisualTransformation.None,
                decorationBox = { inner ->
                    Box {
                        if (value.isEmpty()) {
                            BasicText(placeholder, style = TextStyle(color = Color(colors.link.toULong()), fontSize = 16.sp))
                        }
                        inner()
                    }
                }
            )
        }
    }
}
