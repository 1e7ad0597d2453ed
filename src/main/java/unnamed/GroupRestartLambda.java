/*
 * Function2 that Compose calls with a Composer and an Integer to restart a composable group. Only
 * switchId 2 does work: it casts the captured values back to four Strings, a Function1 and a
 * Function0 and calls MediaExportKt.renameBar. Any other id returns Unit without composing
 * anything.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.Bitmap;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block for a composable group; switchId picks which composable is re-invoked with the
 * captured arguments (0, 1 and 3, which nothing in the tree builds, wait in GroupRestartLambdaRest).
 */
public final class GroupRestartLambda implements Function2 {
    public final int switchId;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int changedFlags;

    /**
     * The constructor takes secondArg sixth, after fifthArg, so positional arguments don't follow
     * the field order.
     */
    public GroupRestartLambda(Object receiver, Object firstArg, Object thirdArg, Object fourthArg, Object fifthArg, Object secondArg, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 into the changed flags sets the bit Compose uses to force re-execution,
                // so the restarted call doesn't skip; the Function0 passed last comes from
                // secondArg.
                MediaExportKt.renameBar((String) this.receiver, (String) this.firstArg, (String) this.thirdArg, (String) this.fourthArg, (Function1) this.fifthArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
