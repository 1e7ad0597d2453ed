package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The lyrics field's change (SongInfoEditorContent): pasted LRC text goes to openLrc and closes the field, other text is the draft. */
public final class LyricsFieldWriter implements Function1 {
    public final int kind;
    public final CanvasContext owner;
    public final boolean hasLyrics;

    public LyricsFieldWriter(CanvasContext owner, boolean hasLyrics, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.hasLyrics = hasLyrics;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        if (LyricsParser.hasTimedLine(str)) {
            ((Function1) this.owner.openLrc).invoke(str);
            ((Function2) this.owner.sink).invoke(FieldKind.Lyrics, null);
        } else {
            ((Function2) this.owner.sink).invoke(FieldKind.Lyrics, str);
        }
        return Unit.INSTANCE;
    }
}
