/*
 * Restart callback that, given a Composer, re-renders a legal page by calling
 * AboutScreens.showLegalPage with the page, the back and accept callbacks and the flags captured
 * at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class RenderLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LegalPage page;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function0 onAccept;
    /**
     * Flags from the original call, reused on every re-render.
     */
    public final /* synthetic */ int flags;

    @Override
    public final Object invoke(Object composer, Object flagsObj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function0 back = this.onBack;
        LegalPage page = this.page;
        ((Integer) flagsObj).intValue();
        // Every caseIndex makes the identical call, so the index never changes what is drawn.
        switch (i) {
            case 0:
                // The lowest bit is always set on the stored flags before updateChangedFlags
                // adjusts them; for example, stored flags 6 go in as 7.
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 1:
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 2:
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 3:
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 4:
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            case 5:
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                AboutScreens.showLegalPage(page, back, this.onAccept, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }

    public /* synthetic */ RenderLambda(LegalPage page, Function0 onBack, Function0 onAccept, int flags, int i) {
        this.caseIndex = i;
        this.page = page;
        this.onBack = onBack;
        this.onAccept = onAccept;
        this.flags = flags;
    }
}
