package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Small lambdas picked by kind: 7 a blob's layer in AnimatedGradientBackground.drawBlobs (its alpha and height); 27 a video's first frame by index (MediaHelper.extractThumbnail, API 28 and up). */
public final class ActionDispatcher implements Function0, Function1 {
    public final int kind;
    public final Object value;

    public ActionDispatcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return ((android.media.MediaMetadataRetriever) this.value).getFrameAtIndex(0);
    }

    @Override
    public final Object invoke(Object arg) {
        BlobSpec blob = (BlobSpec) this.value;
        GraphicsLayerScope layer = (GraphicsLayerScope) arg;
        layer.setAlpha(blob.alpha);
        layer.setScaleY(blob.heightFraction);
        return Unit.INSTANCE;
    }
}
