package unnamed;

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
            case 28:
                InsightEvent insightEvent = (InsightEvent) p0;
                insightEvent.getClass();
                return insightEvent.value;
            default:
                throw new IllegalStateException("kind " + this.variant);
        }
    }
}
