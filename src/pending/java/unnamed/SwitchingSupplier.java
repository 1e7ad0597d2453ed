/*
 * Zero-argument function whose behavior is chosen by the id set at construction; ids other than 0
 * return the result of composer.m().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
public final class SwitchingSupplier implements Function0 {
    public final int $r8$classId;
    public final Composer this$0;

    public SwitchingSupplier(Composer composer, RootDestination destination) {
        this.$r8$classId = 0;
        this.this$0 = composer;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Composer composer = this.this$0;
        switch (classId) {
            case 0:
                throw null;
            case 1:
                return composer.m();
            default:
                return composer.m();
        }
    }

    /**
     * This constructor takes any id, and any value besides 0, not just 1, takes the composer.m()
     * path.
     */
    public SwitchingSupplier(int classId, Composer composer) {
        this.$r8$classId = classId;
        this.this$0 = composer;
    }
}
