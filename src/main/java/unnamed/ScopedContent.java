package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** A column's content slot (SwitchLambda2 6 draws it in a ColumnScope). */
public final class ScopedContent {
    public final Function3 body;

    public ScopedContent(Function3 body) {
        this.body = body;
    }

    public final void content(ColumnScope scope, Composer composer, int changed) {
        this.body.invoke(scope, composer, changed);
    }
}
