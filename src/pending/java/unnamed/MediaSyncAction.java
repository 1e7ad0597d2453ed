/*
 * Captures the arguments for Dimensions2.syncMedia at construction and replays them on each invoke
 * call, adding the composer from the first argument and computed change flags, so the same call
 * can be made again later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
/** Composable lambda that calls Dimensions2.syncMedia with the captured arguments. */
public final class MediaSyncAction implements Function2 {
    public final ShareItem shareItem;
    public final boolean useFirst;
    public final boolean useSecond;
    public final boolean useThird;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final boolean useFourth;
    public final Function0 onCancel;

    public MediaSyncAction(ShareItem item, boolean useFirst, boolean useSecond, boolean useThird, Function0 onStart, Function0 onFinish, boolean useFourth, Function0 onCancel, int changed) {
        this.shareItem = item;
        this.useFirst = useFirst;
        this.useSecond = useSecond;
        this.useThird = useThird;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.useFourth = useFourth;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Integer changeResult = (Integer) changed;
        // getClass on the cast Integer throws NullPointerException when the second argument is
        // null, before syncMedia runs.
        changeResult.getClass();
        // The flags handed to syncMedia come from updateChangedFlags applied to the constant 9,
        // independent of the invoke arguments.
        int value = RecomposeScopeImplKt.updateChangedFlags(9);

        Dimensions2.syncMedia(shareItem, useFirst, useSecond, useThird, onStart, onFinish, useFourth, onCancel, composer, value);
        // Unit.INSTANCE is returned to meet the Function2 contract, so nothing from syncMedia is
        // passed back to the caller.
        return Unit.INSTANCE;
    }
}
