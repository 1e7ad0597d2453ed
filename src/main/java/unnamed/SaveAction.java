// SaveAction: the save row's click (SaveActionLambda): hands the photo and the map's export options to its host.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAction implements Function0 {
    public final CoroutineScope scope;
    public final MapOptions options;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateI;
    public final MutableState stateP;
    public final PhotoItem photo;
    public final ExportHost host;
    public final Context context;
    public final boolean flagD;
    public final boolean flagE;

    public SaveAction(CoroutineScope scope, MapOptions options, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN, MutableState stateO, MutableState stateI, MutableState stateP, PhotoItem photo, ExportHost host, Context context, boolean flagD, boolean flagE) {
        this.scope = scope;
        this.options = options;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateI = stateI;
        this.stateP = stateP;
        this.photo = photo;
        this.host = host;
        this.context = context;
        this.flagD = flagD;
        this.flagE = flagE;
    }

    @Override
    public final Object invoke() {
        this.host.save(this.context, this.photo, this.options);
        return Unit.INSTANCE;
    }
}
