// Confirm button of the bundle import (kind 0): hands the selected share codes and the overwrite choice to the importer when clicked.
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportConflictLambda implements Function0 {
    public final int kind;
    public final Function2 importer;
    public final MutableState selected;
    public final MutableState overwrite;

    public ImportConflictLambda(Function2 importer, MutableState selected, MutableState overwrite, int kind) {
        this.kind = kind;
        this.importer = importer;
        this.selected = selected;
        this.overwrite = overwrite;
    }

    @Override
    public final Object invoke() {
        this.importer.invoke(new LinkedHashSet((Set) this.selected.getValue()), this.overwrite.getValue());
        return Unit.INSTANCE;
    }
}
