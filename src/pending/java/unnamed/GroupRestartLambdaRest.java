/*
 * Function2 restart callback with the same shape as GroupRestartLambda, for switch ids 0, 1 and 3.
 * invoke casts the first argument to a Composer and null-checks the Integer. Id 0 then calls
 * ToggleContent and id 1 calls ItemContent on the receiver, while any other id calls
 * ExceptionUtils.BitmapFilePreview with the captured preview item, bitmap, file and three
 * functions. The constructors set id 0 or id 3; none here sets 1.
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
 * Restart block for a composable group: switchIds 0 and 1 (ToggleContent and ItemContent, which no
 * ComposableLambda has) and 3 (ExceptionUtils.BitmapFilePreview over the missing PreviewItem), which
 * nothing in the tree builds; switchId 2 is in GroupRestartLambda. Kept out of the build.
 */
public final class GroupRestartLambdaRest implements Function2 {
    public final int switchId;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                // Here the force bit 1 is ORed in after updateChangedFlags rather than before it,
                // and secondArg is cast back to the Boolean that the first constructor stored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.receiver).ToggleContent(this.firstArg, (Boolean) this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                // ItemContent receives firstArg, thirdArg, fourthArg, fifthArg and then secondArg,
                // with the force bit ORed in after updateChangedFlags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.receiver).ItemContent(this.firstArg, this.thirdArg, this.fourthArg, this.fifthArg, this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            default: {
                PreviewItem previewItem = (PreviewItem) this.receiver;
                Bitmap bitmap = (Bitmap) this.firstArg;
                File file = (File) this.thirdArg;
                Function5 fiveArgFunction = (Function5) this.fourthArg;
                Function0 clickAction = (Function0) this.fifthArg;
                Function0 clickAction2 = (Function0) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The recompose flags are built from 1 alone, while changedFlags travels as the
                // fourth plain argument, where the second constructor stored it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExceptionUtils.BitmapFilePreview(previewItem, bitmap, file, this.changedFlags, fiveArgFunction, clickAction, clickAction2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets switchId 0 and stores each argument in the field of the same name.
     */
    public GroupRestartLambdaRest(ComposableLambda receiver, Object firstArg, Boolean secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags) {
        this.switchId = 0;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets switchId 3; the Function5 goes to fourthArg and the two Function0 values to fifthArg
     * and secondArg, which invoke reads back in that order.
     */
    public GroupRestartLambdaRest(PreviewItem receiver, Bitmap bitmap, File file, int changedFlags, Function5 fiveArgFunction, Function0 clickAction, Function0 clickAction2, int mask) {
        this.switchId = 3;
        this.receiver = receiver;
        this.firstArg = bitmap;
        this.thirdArg = file;
        this.changedFlags = changedFlags;
        this.fourthArg = fiveArgFunction;
        this.fifthArg = clickAction;
        this.secondArg = clickAction2;
    }
}
