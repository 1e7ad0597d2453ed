package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class OperationDispatcher implements Function1 {
    public final int variant;

    public OperationDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 10:
                // A fraction is shown as a rounded percentage; for example 0.456f gives 45.6,
                // which rounds to 46, giving "46%".
                return MathKt.roundToInt(((Float) p0).floatValue() * 100) + "%";
            case 20:
                MarkerSpec markerSpec = (MarkerSpec) p0;
                markerSpec.getClass();
                // The marker is shown in uppercase hex, followed by the span length. For example,
                // marker 0xE1 with start 2 and end 10 gives "E1:8".
                return String.format("%02X:%d", Arrays.copyOf(new Object[]{markerSpec.marker, markerSpec.end - markerSpec.start}, 2));
            case 21:
                Byte b = (Byte) p0;
                b.byteValue();
                // A negative Byte is formatted as unsigned, so (byte) -1 gives "ff" and not "-1".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 22:
                Byte b2 = (Byte) p0;
                b2.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            default:
                throw new IllegalStateException(String.valueOf(this.variant));
        }
    }
}
