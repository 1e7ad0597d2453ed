package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of WatermarkRenderer.watermarkToolbarButton (kind 13): recomposes it with the same arguments. */
public final class ToolbarUpdate implements Function2 {
    public final PhotoItem photoItem;
    public final WatermarkStateManager editorModel;
    public final Function0 onTakePhoto;
    public final int changed;
    public final int kind;

    public ToolbarUpdate(PhotoItem photoItem, WatermarkStateManager editorModel, Function0 onTakePhoto, int changed, int kind) {
        this.photoItem = photoItem;
        this.editorModel = editorModel;
        this.onTakePhoto = onTakePhoto;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        WatermarkRenderer.watermarkToolbarButton(this.photoItem, this.editorModel, this.onTakePhoto, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
