// Save button of the config name form (kind 11): hands the normalized config name to the save callback.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SaveConfigAction implements Function0 {
    public final int kind;
    public final String name;
    public final Context context;
    public final Function1 onSave;
    public final MutableState nameState;

    public SaveConfigAction(String name, Context context, Function1 onSave, MutableState nameState, int kind) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.onSave = onSave;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        if (!StringsKt.isBlank(this.name)) {
            this.onSave.invoke(this.name);
        }
        return Unit.INSTANCE;
    }
}
