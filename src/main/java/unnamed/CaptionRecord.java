package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PaymentComposablesKt.CaptionText: re-runs it with the same arguments. */
public final class CaptionRecord implements Function2 {
    public final int changed;
    public final long backgroundColor;
    public final long textColor;
    public final String text;

    public CaptionRecord(int changed, long backgroundColor, long textColor, String text) {
        this.changed = changed;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        PaymentComposablesKt.CaptionText(text, backgroundColor, textColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
