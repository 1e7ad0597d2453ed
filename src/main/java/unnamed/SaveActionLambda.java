/*
 * Composable lambda that draws the save status row. Its label shows whether a save is running. It
 * is enabled only once stateJ holds a preview bitmap, exportOptions is set and no save is in
 * progress. Its click handler is a SaveAction kept in the composer's remembered slot and rebuilt
 * only when a value checked through the composer changes, so clicks use current captures without a
 * new action on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class SaveActionLambda implements Function2 {
    public final Context context;
    public final CoroutineScope scope;
    public final ExportHost host;
    public final boolean flagD;
    public final boolean flagE;
    /**
     * Whether a save is in progress; it picks the label and disables the row.
     */
    public final boolean saving;
    public final MapOptions exportOptions;
    public final PhotoItem exportSettings;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;

    public SaveActionLambda(boolean saving, MapOptions exportOptions, PhotoItem exportSettings, boolean flagD, boolean flagE, Context context, CoroutineScope scope, ExportHost host, MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN, MutableState stateO, MutableState stateP) {
        this.saving = saving;
        this.exportOptions = exportOptions;
        this.exportSettings = exportSettings;
        this.flagD = flagD;
        this.flagE = flagE;
        this.context = context;
        this.scope = scope;
        this.host = host;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The body runs when the low two bits of the changed mask are not 2, or when the composer
        // decides the group cannot be skipped; otherwise the group jumps to its end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean isSaving = this.saving;
            String str = isSaving ? "保存中" : "保存";
            Bitmap preview = (Bitmap) this.stateJ.getValue();
            boolean enabled = preview != null && this.exportOptions != null && !isSaving;
            // Recreate the click action when any captured value changed
            boolean changed = composer.changedInstance(exportSettings)
                    | composer.changed(flagD)
                    | composer.changedInstance(exportOptions)
                    | composer.changed(flagE)
                    | composer.changedInstance(context)
                    | composer.changedInstance(scope)
                    | composer.changedInstance(host)
                    | composer.changed(stateI);
            // Empty marks a slot where nothing is remembered yet, so the first composition always
            // builds the action.
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                // The action receives the states it works with; stateJ is read here only to gate
                // the row.
                value = new SaveAction(scope, exportOptions, stateK, stateL, stateM, stateN, stateO, stateI, stateP, exportSettings, host, context, flagD, flagE);
                composer.updateRememberedValue(value);
            }
            // A changed mask of 0 is passed, so statusRow checks its arguments itself.
            ComponentsKt.statusRow(str, enabled, (Function0) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
