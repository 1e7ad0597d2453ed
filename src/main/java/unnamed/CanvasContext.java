package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The field editor's actions of the liquid-merge screen (SongInfoEditorContent): sink writes a field's draft (DispatchAction 1), resetAction commits it (FieldResetAction), openLrc reads pasted LRC text. */
public final class CanvasContext {
    public final Function2 sink;
    public final Function1 resetAction;
    public final Function openLrc;

    public CanvasContext(Function2 sink, Function1 resetAction, Function openLrc) {
        this.sink = sink;
        this.resetAction = resetAction;
        this.openLrc = openLrc;
    }
}
