// DispatchActionRest: DispatchAction's variant 0, the restart of ShareAndMotionUtils.ShareSheetContent, a composable no file holds; kept out of the build.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchActionRest implements Function2
{
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    
    public DispatchActionRest(final ShareSnapshot first, final SearchState second, final ViewStateHolder third, final PagerHolder fourth, final ThrottledRenderer fifth, final FrameTimer sixth, final ComposeNode seventh, final int variant) {
        // This constructor always sets variant 0, whatever variant argument it is given.
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(final Object input, final Object extra) {
        final int variant = this.variant;
        Unit instance = Unit.INSTANCE;
        final Object seventh = this.seventh;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (variant) {
            case 0: {
                final Composer composer = (Composer)input;
                ((Integer)extra).getClass();
                // The change flags start from the fixed value 577 before they are forwarded.
                ShareAndMotionUtils.ShareSheetContent((ShareSnapshot)first, (SearchState)second, (ViewStateHolder)third, (PagerHolder)fourth, (ThrottledRenderer)fifth, (FrameTimer)sixth, (ComposeNode)seventh, composer, RecomposeScopeImplKt.updateChangedFlags(577));
                return instance;
            }
        }
        return instance;
    }
}
