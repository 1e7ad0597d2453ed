package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of WatermarkRenderer.watermarkListItem: recomposes the editor list item with the same arguments. */
public final class MediaChangeListener implements Function2 {
    public final PhotoItem photoItem;
    public final List list;
    public final int index;
    public final WatermarkStateManager editorModel;
    public final ExportController pickerStateHolder;
    public final MediaPickerState mediaPickerState;
    public final Closeable12 permissionRequester;
    public final boolean selected;
    public final String label;
    public final String hint;
    public final ActiveStore editorState;
    public final ActionHolder actionHolder;
    public final int changed;

    public MediaChangeListener(PhotoItem photoItem, List list, int index, WatermarkStateManager editorModel, ExportController pickerStateHolder, MediaPickerState mediaPickerState, Closeable12 permissionRequester, boolean selected, String label, String hint, ActiveStore editorState, ActionHolder actionHolder, int changed) {
        this.photoItem = photoItem;
        this.list = list;
        this.index = index;
        this.editorModel = editorModel;
        this.pickerStateHolder = pickerStateHolder;
        this.mediaPickerState = mediaPickerState;
        this.permissionRequester = permissionRequester;
        this.selected = selected;
        this.label = label;
        this.hint = hint;
        this.editorState = editorState;
        this.actionHolder = actionHolder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        WatermarkRenderer.watermarkListItem(this.photoItem, this.list, this.index, this.editorModel, this.pickerStateHolder, this.mediaPickerState, this.permissionRequester, this.selected, this.label, this.hint, this.editorState, this.actionHolder, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
