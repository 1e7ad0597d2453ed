// DialogController: a confirm dialog's shown state (DispatchFunction8 19 closes it before the account request).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DialogController {
    public final MutableState shown;

    public DialogController(MutableState shown) {
        this.shown = shown;
    }

    public static final void dismiss(DialogController controller) {
        controller.shown.setValue(Boolean.FALSE);
    }
}
