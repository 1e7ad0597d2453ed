package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Card body picked by kind; kinds 0 and 1 are the Labs switches (GPU render experiment, EXIF write-back on export), saved through ConfigSaveAction.
public final class ContextAction implements Function3 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public ContextAction(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    public ContextAction(Context context, int kind) {
        this(context, null, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
            case 1: {
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean rebuild = composer.changedInstance(this.context) | composer.changed(this.state);
                    Object remembered = composer.rememberedValue();
                    if (rebuild || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConfigSaveAction(this.context, this.state, this.kind);
                        composer.updateRememberedValue(remembered);
                    }
                    ComponentsKt.switchRow(this.kind == 0 ? "GPU 渲染视频" : "导出时写回 EXIF", "", (Boolean) this.state.getValue(), true, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContextAction kind " + this.kind);
        }
    }
}
