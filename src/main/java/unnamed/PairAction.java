package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The media preview's end of playback (BackupSectionContent 1, kind 10): playing off, ended on. */
public final class PairAction implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public PairAction(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.setValue(Boolean.FALSE);
        this.second.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
