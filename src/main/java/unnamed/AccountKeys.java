// AccountKeys: the Live crop notice's switch row (ConsentDialogContent's default kind), a ComponentsKt.switchRow without its own label.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class AccountKeys {
    public static final void ThemeSwitchRow(boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        ComponentsKt.switchRow("", null, checked, true, onCheckedChange, composer, 0);
    }
}
