// ChooserCallback: HandleChooser's answer (LambdaDispatcher2 19): the other held sources are given back, the chosen one opens the upload-diagnosis dialog (CoverFiles.open).
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ChooserCallback implements Function1 {
    public final Context context;
    public final List handles;
    public final HandleChooser chooser;
    public final CoroutineScope scope;
    public final Function1 onOpen;
    public final Function0 onDone;
    public final DiagnosisService service;

    public ChooserCallback(Context context, List handles, HandleChooser chooser, CoroutineScope scope, Function1 onOpen, Function0 onDone, DiagnosisService service) {
        this.context = context;
        this.handles = handles;
        this.chooser = chooser;
        this.scope = scope;
        this.onOpen = onOpen;
        this.onDone = onDone;
        this.service = service;
    }

    @Override
    public final Object invoke(Object chosen) {
        for (Object handle : this.handles) {
            if (handle != chosen) {
                ((SourceHandle) handle).release();
            }
        }
        CoverFiles.open(this.scope, this.context, this.onOpen, this.onDone, this.service, (SourceHandle) chosen);
        return Unit.INSTANCE;
    }
}
