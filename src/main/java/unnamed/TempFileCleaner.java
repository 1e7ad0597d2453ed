package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deletes a temp copy that a failed read leaves behind.
public final class TempFileCleaner implements Function0 {
    public final File file;
    public final int kind;

    public TempFileCleaner(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.file.delete();
        return Unit.INSTANCE;
    }
}
