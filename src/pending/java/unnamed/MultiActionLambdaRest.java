package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import android.view.Window;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Kind 0 of MultiActionLambda (selection handle semantics), which nothing in the tree constructs; kept out of the build.
/**
 * Lambda with two behaviours chosen by kind. The type of target depends on kind.
 */
public final class MultiActionLambdaRest implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flagB;
    public final boolean flagC;

    public MultiActionLambdaRest(Object target, boolean flagB, boolean flagC, int kind) {
        this.kind = kind;
        this.target = target;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flagB;
        boolean z2 = this.flagC;
        int i = this.kind;
        switch (i) {
            case 0: {
                Focusable focusable = (Focusable) this.target;
                SemanticsPropertyReceiver runtimeScope = (SemanticsPropertyReceiver) obj;
                long b = focusable.position();
                // flagB picks the start or end handle. flagC picks the left or right button.
                Handle kind = z ? Handle.SelectionStart : Handle.SelectionEnd;
                SelectionHandleAnchor mouseButton = z2 ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right;
                // true when the packed position is not the "unspecified" value
                boolean z3 = (0x7fffffff7fffffffL & b) != 9205357640488583168L;
                runtimeScope.set(SelectionHandlesKt.getSelectionHandleInfoKey(), SelectionHandleInfos.create(kind, b, mouseButton, z3));
                return Unit.INSTANCE;
            }
            default: {
                Window window = (Window) this.target;
                WindowHelper helper = null;
                // A null window gives a null helper. The result is still returned, and it wraps
                // that null.
                if (window != null) {
                    helper = new WindowHelper(window, window.getDecorView());
                }
                if (helper != null) {
                    helper.setLightBars(z);
                }
                return new HelperResult(helper, z2, 2);
            }
        }
    }
}
