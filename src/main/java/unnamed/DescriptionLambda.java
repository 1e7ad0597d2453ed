// DescriptionLambda: semantics of ComponentsKt's buttons and top bar title: the text read out is the given description.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescriptionLambda implements Function1 {
    public final String description;
    public final int kind;

    public DescriptionLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        String description = this.description;
        if (description != null) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        }
        return Unit.INSTANCE;
    }
}
