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
 * captured arguments.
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
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.receiver).ToggleContent(this.firstArg, (Boolean) this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ((ComposableLambda) this.receiver).ItemContent(this.firstArg, this.thirdArg, this.fourthArg, this.fifthArg, this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike cases 0 and 1, here 1 is or-ed in before updateChangedFlags.
                MediaExportKt.renameBar((String) this.receiver, (String) this.firstArg, (String) this.thirdArg, (String) this.fourthArg, (Function1) this.fifthArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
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
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here changedFlags is passed as a plain argument and the restart flags come from
                // updateChangedFlags(1) alone.
                ExceptionUtils.BitmapFilePreview(previewItem, bitmap, file, this.changedFlags, fiveArgFunction, clickAction, clickAction2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Gives switchId 0, so invoke calls ToggleContent.
     */
    public GroupRestartLambda(ComposableLambda receiver, Object firstArg, Boolean secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags) {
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
     * Gives switchId 3, the default branch; mask is not stored.
     */
    public GroupRestartLambda(PreviewItem receiver, Bitmap bitmap, File file, int changedFlags, Function5 fiveArgFunction, Function0 clickAction, Function0 clickAction2, int mask) {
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
