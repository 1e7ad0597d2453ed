// PhotoWatermarkAction: the 照片水印 card of the home feature grid (WatermarkPickerContent 1), a function reference: the delegate's flag is cleared and the first state opens the photo picker.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class PhotoWatermarkAction extends FunctionReference implements Function0 {
    public final ShareDelegate delegate;
    public final MutableState picker;
    public final MutableState second;
    public final int kind;

    public PhotoWatermarkAction(ShareDelegate delegate, MutableState picker, MutableState second, int kind) {
        super(0);
        this.delegate = delegate;
        this.picker = picker;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.delegate.flag.setValue(Boolean.FALSE);
        this.picker.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
