package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Writes the draft of one field of the liquid-merge screen (null closes its editor); the states are the seven drafts SongInfoEditorContent reads. */
public final class FieldStates implements Function2 {
    public final MutableState modelName;
    public final MutableState lyrics;
    public final MutableState songName;
    public final MutableState artistName;
    public final MutableState chapterName;
    public final MutableState customText;
    public final MutableState customContent;

    public FieldStates(MutableState modelName, MutableState lyrics, MutableState songName, MutableState artistName, MutableState chapterName, MutableState customText, MutableState customContent) {
        this.modelName = modelName;
        this.lyrics = lyrics;
        this.songName = songName;
        this.artistName = artistName;
        this.chapterName = chapterName;
        this.customText = customText;
        this.customContent = customContent;
    }

    @Override
    public final Object invoke(Object kind, Object value) {
        switch (((FieldKind) kind).ordinal()) {
            case 0:
                this.modelName.setValue(value);
                break;
            case 1:
                this.lyrics.setValue(value);
                break;
            case 2:
                this.songName.setValue(value);
                break;
            case 3:
                this.artistName.setValue(value);
                break;
            case 4:
                this.chapterName.setValue(value);
                break;
            case 5:
                this.customText.setValue(value);
                break;
            default:
                this.customContent.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
