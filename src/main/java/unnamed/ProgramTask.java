// ProgramTask: a frame renderer's release step that deletes one of its GL programs (none where it failed to build).
package unnamed;

import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgramTask implements Function0 {
    public final int kind;
    public final GlProgram program;

    public ProgramTask(int kind, GlProgram program) {
        this.kind = kind;
        this.program = program;
    }

    @Override
    public final Object invoke() {
        if (this.program != null) {
            try {
                this.program.delete();
            } catch (GlUtil.GlException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
