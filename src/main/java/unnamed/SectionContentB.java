package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The rows of one credit section of the open-source page (LambdaDispatcher2 case 1): one license row per entry.
public final class SectionContentB implements Function2 {
    public final List entries;
    public final int kind;

    public SectionContentB(List entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            for (Object item : this.entries) {
                AboutScreens.showLicenseItem((OpenSourceEntry) item, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
