/*
 * String setter for text fields, with each variant chosen by classId. Each variant passes the
 * input through DeviceWatermarkUtils.truncateCodePoints with a fixed limit, then hands the field
 * kind and the shortened text to the owner's sink. The limits are 20 for Device, 12 for Stamp, 48
 * for Title, Artist and MergeCustom, and 32 for MenuText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldWriter implements Function1 {
    public final int classId;
    public final CanvasContext owner;

    public TextFieldWriter(CanvasContext canvasContext, int classId) {
        this.classId = classId;
        this.owner = canvasContext;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        CanvasContext canvasContext = this.owner;
        String str = (String) obj;
        switch (classId) {
            case 0:
                // A null string throws NullPointerException here, before the sink is read.
                str.getClass();
                // The sink is read from the owner on every call rather than captured when the
                // writer is built. It must be a Function2 that takes the field kind and then the
                // text.
                Function2 suspendFunction2 = (Function2) canvasContext.sink;
                suspendFunction2.invoke(FieldKind.Device, DeviceWatermarkUtils.truncateCodePoints(20, str));
                return unit;
            case 1:
                str.getClass();
                Function2 suspendFunction22 = (Function2) canvasContext.sink;
                suspendFunction22.invoke(FieldKind.Stamp, DeviceWatermarkUtils.truncateCodePoints(12, str));
                return unit;
            case 2:
                str.getClass();
                Function2 suspendFunction23 = (Function2) canvasContext.sink;
                suspendFunction23.invoke(FieldKind.Title, DeviceWatermarkUtils.truncateCodePoints(48, str));
                return unit;
            case 3:
                str.getClass();
                Function2 suspendFunction24 = (Function2) canvasContext.sink;
                suspendFunction24.invoke(FieldKind.Artist, DeviceWatermarkUtils.truncateCodePoints(48, str));
                return unit;
            case 4:
                str.getClass();
                Function2 suspendFunction25 = (Function2) canvasContext.sink;
                suspendFunction25.invoke(FieldKind.MergeCustom, DeviceWatermarkUtils.truncateCodePoints(48, str));
                return unit;
            default:
                // Any classId other than 0 to 4 ends up in this MenuText branch.
                str.getClass();
                Function2 suspendFunction26 = (Function2) canvasContext.sink;
                suspendFunction26.invoke(FieldKind.MenuText, DeviceWatermarkUtils.truncateCodePoints(32, str));
                return unit;
        }
    }
}
