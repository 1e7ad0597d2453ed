package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes PrivacyConsentUi.privacyAgreementContent with the same three actions (case 0). */
public final class PrivacyAgreementUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onAgree;
    public final Function0 onOfflineOnly;
    public final Function0 onExit;
    public final int changed;
    public final int id;

    public PrivacyAgreementUpdate(Function0 onAgree, Function0 onOfflineOnly, Function0 onExit, int changed, int id) {
        this.onAgree = onAgree;
        this.onOfflineOnly = onOfflineOnly;
        this.onExit = onExit;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        PrivacyConsentUi.privacyAgreementContent(this.onAgree, this.onOfflineOnly, this.onExit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
