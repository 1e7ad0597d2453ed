package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.opengl.EGL14;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Lazily creates a default value selected by kind; kinds above 28 fall to the last case.
 */
public final class PreviewAssetFactory implements Function0 {
    public final int kind;

    public PreviewAssetFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 17:
                EGL14.eglReleaseThread();
                return unit;
            default:
                return unit;
        }
    }
}
