package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Both kinds draw the same labeled row with identical arguments.
 */
public final class TextComposable implements TwoArgCallback {

    public final ClickAction onClick;
    public final String text;
    public final boolean singleLine;
    public final boolean enabled;
    public final int maxLines;
    public final TwoArgCallback trailingIcon;
    public final String contentDescription;
    public final TwoArgCallback leadingIcon;
    public final int kind;
    public final int minLines;

    public TextComposable(String text, String contentDescription, ClickAction onClick, boolean enabled, TwoArgCallback leadingIcon, TwoArgCallback trailingIcon, boolean singleLine, int maxLines, int minLines, int kind) {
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
                // maxLines is passed as the changed flags with its low bit forced on, and minLines
                // is passed as the defaults mask.
                BaseHolder.labeledRow(this.text, this.contentDescription, this.onClick, this.enabled, this.leadingIcon, this.trailingIcon, this.singleLine, composer, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.minLines);
                return UnitResult.INSTANCE;
            default:
                Composer composer2 = (Composer) arg0;
                BaseHolder.labeledRow(this.text, this.contentDescription, this.onClick, this.enabled, this.leadingIcon, this.trailingIcon, this.singleLine, composer2, RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1), this.minLines);
                return UnitResult.INSTANCE;
        }
    }
}
