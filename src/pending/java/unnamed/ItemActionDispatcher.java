package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Glass page change of the photo watermark (kind 6): stores the new glass parameters, then falls back from the light template in memory when the photo is too small for it. */
public final class ItemActionDispatcher implements Function1 {
    public final PhotoItem photoItem;
    public final Context context;
    public final WatermarkStateManager editorModel;
    public final int kind;

    public ItemActionDispatcher(PhotoItem photoItem, Context context, WatermarkStateManager editorModel, int kind) {
        this.photoItem = photoItem;
        this.context = context;
        this.editorModel = editorModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GlassParams glassParams = (GlassParams) obj;
        glassParams.getClass();
        this.editorModel.updateGlassParams(glassParams);
        this.editorModel.applyLightIfSmall(this.photoItem);
        return Unit.INSTANCE;
    }
}
