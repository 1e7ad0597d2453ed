package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The media preview's playback error (BackupSectionContent 1, kind 4): the message is shown and playing goes off. */
public final class ContentColor implements Function1 {
    public final MutableState message;
    public final MutableState playing;
    public final int kind;

    public ContentColor(MutableState message, MutableState playing, int kind) {
        this.message = message;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        this.message.setValue(error);
        this.playing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
