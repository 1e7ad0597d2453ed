// ClickSemanticsLambda: semantics of ComponentsKt.dropdownPanel's scrim: a click action that dismisses the panel.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickSemanticsLambda implements Function1 {
    public final Function0 onClick;
    public final int kind;

    public ClickSemanticsLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        Function0 onClick = this.onClick;
        SemanticsPropertiesKt.onClick((SemanticsPropertyReceiver) receiver, null, () -> {
            onClick.invoke();
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
