package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The lines of one release-notes section (LambdaDispatcher2 case 1): one body text per line; content is its restart (SwitchLambda2 13).
public final class SectionContent implements Function2 {
    public final List lines;
    public final int kind;

    public SectionContent(List lines, int kind) {
        this.lines = lines;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            for (Object line : this.lines) {
                AppControls.bodyText((String) line, false, composer, 48, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final void content(int changed, Composer composer) {
        invoke(composer, changed);
    }
}
