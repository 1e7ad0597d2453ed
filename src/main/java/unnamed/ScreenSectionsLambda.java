// ScreenSectionsLambda: the content of ComponentsKt.screenLayout's scaffold: header, body and footer in a column (Scaffolds.sections).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionsLambda implements Function2 {
    public final ComposableLambda footer;
    public final ComposableLambda header;
    public final ComposableLambda body;
    public final int kind;

    public ScreenSectionsLambda(ComposableLambda footer, ComposableLambda header, ComposableLambda body, int kind) {
        this.footer = footer;
        this.header = header;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
            Scaffolds.sections(this.header, this.body, this.footer, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
