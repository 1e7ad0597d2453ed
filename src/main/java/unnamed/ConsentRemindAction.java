package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 同意，以后不再询问 of the map's load consent (ScreenContent 8): the choice is kept in skipState, the dialog closes and the map loads. */
public final class ConsentRemindAction implements Function0 {
    public final Context context;
    public final MutableState skipState;
    public final MutableState dialogState;
    public final MutableState loadState;
    public final int kind;

    public ConsentRemindAction(Context context, MutableState skipState, MutableState dialogState, MutableState loadState, int kind) {
        this.context = context;
        this.skipState = skipState;
        this.dialogState = dialogState;
        this.loadState = loadState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.skipState.setValue(Boolean.TRUE);
        this.dialogState.setValue(Boolean.FALSE);
        this.loadState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
