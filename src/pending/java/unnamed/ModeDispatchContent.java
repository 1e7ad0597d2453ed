/*
 * Re-invokes one of two composable functions with the same logo state, callback and flags,
 * choosing by mode: 0 calls ByteMatcher.primaryContent and any other value calls secondaryContent.
 * The flags go through updateChangedFlags with bit 1 forced on. The incoming int argument is
 * unboxed, but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ModeDispatchContent implements Function2 {

    public final int mode;

    public final LogoDetail state;

    public final DecodedBitmap callback;

    public final int flags;

    public ModeDispatchContent(LogoDetail logoDetail, DecodedBitmap callback, int flags, int mode) {
        this.mode = mode;
        this.state = logoDetail;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        DecodedBitmap callback = this.callback;
        LogoDetail logoDetail = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                ByteMatcher.primaryContent(logoDetail, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                ByteMatcher.secondaryContent(logoDetail, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
