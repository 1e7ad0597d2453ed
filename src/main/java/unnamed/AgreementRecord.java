package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PaymentComposablesKt.AgreementSection: re-runs it with the same arguments. */
public final class AgreementRecord implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onAgreementClick;
    public final int changed;

    public AgreementRecord(boolean checked, boolean enabled, Function1 onCheckedChange, Function0 onAgreementClick, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onAgreementClick = onAgreementClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        PaymentComposablesKt.AgreementSection(checked, enabled, onCheckedChange, onAgreementClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
