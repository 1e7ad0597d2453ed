package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The liquid-merge screen's actions as SongInfoEditorContent hands them to MergeScreenKt.mergeScreen. */
public final class MergeScreenActions {
    public final Function onUpdate;
    public final Function onAdjust;
    public final Function0 onHistory;
    public final Function0 onUndo;
    public final Function0 onRedo;
    public final Function onModeChange;
    public final Function onEntriesChange;
    public final Function2 onEditField;
    public final Function0 onOpenDialog;
    public final Function0 onOpenMenu;
    public final Function0 onResetLogo;
    public final Function0 onPasteLyrics;
    public final Function0 onPickSong;
    public final Function0 onCover;
    public final Function0 onRemoveMusic;
    public final Function0 onRemove;

    public MergeScreenActions(Function onUpdate, Function onAdjust, Function0 onHistory, Function0 onUndo, Function0 onRedo, Function onModeChange, Function onEntriesChange, Function2 onEditField, Function0 onOpenDialog, Function0 onOpenMenu, Function0 onResetLogo, Function0 onPasteLyrics, Function0 onPickSong, Function0 onCover, Function0 onRemoveMusic, Function0 onRemove) {
        this.onUpdate = onUpdate;
        this.onAdjust = onAdjust;
        this.onHistory = onHistory;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onModeChange = onModeChange;
        this.onEntriesChange = onEntriesChange;
        this.onEditField = onEditField;
        this.onOpenDialog = onOpenDialog;
        this.onOpenMenu = onOpenMenu;
        this.onResetLogo = onResetLogo;
        this.onPasteLyrics = onPasteLyrics;
        this.onPickSong = onPickSong;
        this.onCover = onCover;
        this.onRemoveMusic = onRemoveMusic;
        this.onRemove = onRemove;
    }
}
