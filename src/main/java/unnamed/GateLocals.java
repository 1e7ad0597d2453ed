package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** CompositionLocal that carries the privacy gate's GateState. */
public final class GateLocals {
    public static final ProvidableCompositionLocal<GateState> localGate = CompositionLocalKt.staticCompositionLocalOf(new Function0<GateState>() {
        @Override
        public GateState invoke() {
            return null;
        }
    });
}
