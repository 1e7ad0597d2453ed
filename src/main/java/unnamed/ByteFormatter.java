package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The liquid-merge sheet's pick (ComposableSheetContent): the picked name becomes the page's selection, its message cleared. */
public final class ByteFormatter implements Function1 {
    public final int kind;
    public final FilePickerState owner;

    public ByteFormatter(int kind, FilePickerState owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        this.owner.setErrorMessage(null);
        this.owner.selectedName.setValue(value);
        return Unit.INSTANCE;
    }
}
