package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Consent choices of the privacy gate: 1 (basic mode's action) and 2 agree (full), 3 uses basic (offline) mode only. */
public final class ConsentActionLambda implements Function0<Unit> {
    public final Context context;
    public final MutableState levelState;
    public final int mode;

    public ConsentActionLambda(Context context, MutableState levelState, int mode) {
        this.context = context;
        this.levelState = levelState;
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        PrivacyConsentManager manager = PrivacyConsent.manager;
        switch (this.mode) {
            case 1:
            case 2:
                manager.acceptFull(this.context);
                this.levelState.setValue(ConsentLevel.Full);
                break;
            case 3:
                manager.acceptLimited(this.context);
                this.levelState.setValue(ConsentLevel.Limited);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
