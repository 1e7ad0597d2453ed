/*
 * Compose content lambda that calls SettingsScreens.titleBar again with the ten values it captured
 * and the composer it receives. Both branches of kind make the same call, so kind does not change
 * the output. maxLines is not used as a line count: it is ORed with 1 and passed through
 * updateChangedFlags as the changed-flags argument, and minLines fills the last parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class TextComposable implements Function2 {

    public final Function0 onClick;
    public final String text;
    public final boolean singleLine;
    public final boolean enabled;
    public final int maxLines;
    public final Function2 trailingIcon;
    public final String contentDescription;
    public final Function2 leadingIcon;
    public final int kind;
    public final int minLines;

    /**
     * kind is stored first and is read only to choose the switch branch in invoke.
     */
    public TextComposable(String text, String contentDescription, Function0 onClick, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, int maxLines, int minLines, int kind) {
        this.kind = kind;
        this.text = text;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                SettingsScreens.titleBar(this.text, this.contentDescription, this.onClick, this.enabled, this.leadingIcon, this.trailingIcon, this.singleLine, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.minLines);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg0;
                SettingsScreens.titleBar(this.text, this.contentDescription, this.onClick, this.enabled, this.leadingIcon, this.trailingIcon, this.singleLine, composer2, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.minLines);
                return Unit.INSTANCE;
        }
    }
}
