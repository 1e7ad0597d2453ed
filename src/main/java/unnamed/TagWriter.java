/*
 * Zero-argument function whose caseIndex selects one editor action and which always returns Unit.
 * Indexes 0 to 2 compare the track's columnSweep with Step, Sweep or Fusion; on a mismatch they
 * push an OperationDispatcher with code 5, 8 or 3 into editor.errors. In all three cases they then
 * run editor.action. Indexes 3 to 11 send one track setting to editor.sink together with its
 * TagKind. The two constructors differ only in parameter order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag editor actions: push a track setting to the editor's sink, or report a kind mismatch and run the editor action. */
public final class TagWriter implements Function0 {
    public final int caseIndex;
    public final MergeScreenState track;
    public final TagEditor editor;

    public TagWriter(MergeScreenState track, TagEditor editor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.track = track;
        this.editor = editor;
    }

    public TagWriter(TagEditor editor, MergeScreenState track, int caseIndex) {
        this.caseIndex = caseIndex;
        this.editor = editor;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        TagKind mergeCustom = TagKind.MergeCustom;
        // The local fileCustom holds TagKind.Device and is used by cases 4 and 10.
        TagKind fileCustom = TagKind.Device;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                TagEditor editor = this.editor;
                // editor.action runs whether or not the kinds match; a mismatch only adds an error
                // entry first, for example Sweep under case 0 records code 5 and then runs the
                // action.
                if (this.track.settings.columnSweep != TransitionKind.Step) {
                    editor.errors.update(new OperationDispatcher(5));
                }
                ((Function0) editor.action).invoke();
                return unit;
            case 1:
                TagEditor editor2 = this.editor;
                if (this.track.settings.columnSweep != TransitionKind.Sweep) {
                    editor2.errors.update(new OperationDispatcher(8));
                }
                ((Function0) editor2.action).invoke();
                return unit;
            case 2:
                TagEditor editor3 = this.editor;
                if (this.track.settings.columnSweep != TransitionKind.Fusion) {
                    editor3.errors.update(new OperationDispatcher(3));
                }
                ((Function0) editor3.action).invoke();
                return unit;
            case 3:
                TagEditor editor4 = this.editor;
                // The boolean is boxed so sink can take any value type; case 8 sends the same
                // pair.
                editor4.sink.invoke(mergeCustom, Boolean.valueOf(this.track.settings.mergeShowDate));
                return unit;
            case 4:
                TagEditor editor5 = this.editor;
                // The stack height is sent as a boxed Float under Device; case 10 sends the same
                // pair.
                editor5.sink.invoke(fileCustom, Float.valueOf(this.track.settings.stackHeight));
                return unit;
            case 5:
                TagEditor editor6 = this.editor;
                editor6.sink.invoke(TagKind.Stamp, this.track.settings.stampName);
                return unit;
            case 6:
                TagEditor editor7 = this.editor;
                editor7.sink.invoke(TagKind.Title, this.track.settings.musicTitle);
                return unit;
            case 7:
                TagEditor editor8 = this.editor;
                editor8.sink.invoke(TagKind.Artist, this.track.settings.musicArtist);
                return unit;
            case 8:
                TagEditor editor9 = this.editor;
                // Identical to case 3, so indexes 3 and 8 behave the same.
                editor9.sink.invoke(mergeCustom, Boolean.valueOf(this.track.settings.mergeShowDate));
                return unit;
            case 9:
                TagEditor editor10 = this.editor;
                editor10.sink.invoke(TagKind.Lyrics, this.track.settings.musicLyrics);
                return unit;
            case 10:
                TagEditor editor11 = this.editor;
                editor11.sink.invoke(fileCustom, Float.valueOf(this.track.settings.stackHeight));
                return unit;
            default:
                // Reached for 11 and for any index outside 0 to 10, including negatives, so an
                // out-of-range index still sends the menu text.
                TagEditor editor12 = this.editor;
                editor12.sink.invoke(TagKind.MenuText, this.track.settings.menuText);
                return unit;
        }
    }
}
