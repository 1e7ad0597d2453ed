package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * One Transform that dispatches on caseId; each case expects its own argument type, so a wrong
 * pairing fails with ClassCastException.
 */
public final class ProfileActionHandler implements Function1 {
    public final int caseId;

    public ProfileActionHandler(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 23: {
                CompositionLocalMap composerState = (CompositionLocalMap) obj;
                ProvidableCompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalContext();
                composerState.getClass();
                Object result;
                // Devices with the leanback feature get the TV defaults; every other device gets
                // the phone cache.
                if (!((Context) composerState.get(localKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.Companion.getClass();
                    result = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
                } else {
                    result = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                }
                return result;
            }
            default:
                throw new IllegalStateException("caseId " + i);
        }
    }
}
