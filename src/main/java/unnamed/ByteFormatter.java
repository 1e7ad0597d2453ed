package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The liquid-merge sheet's pick (ComposableSheetContent): the picked name becomes the page's selection, its message cleared;
 * kind 26: a photo's location fix (SelectionCallback 1), its place and coordinates set on the photo. */
public final class ByteFormatter implements Function1 {
    public final int kind;
    public final FilePickerState owner;
    public final PhotoLocationFix fix;

    public ByteFormatter(int kind, FilePickerState owner) {
        this.kind = kind;
        this.owner = owner;
        this.fix = null;
    }

    public ByteFormatter(int kind, PhotoLocationFix fix) {
        this.kind = kind;
        this.owner = null;
        this.fix = fix;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 26) {
            return PhotoItem.copy((PhotoItem) value, null, null, null, null, this.fix.label, null, null, null, 0.0f, 0.0f, null, this.fix.coordinates, null, null, null, null, null, null, 33292223);
        }
        this.owner.setErrorMessage(null);
        this.owner.selectedName.setValue(value);
        return Unit.INSTANCE;
    }
}
