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

// Kinds of PreviewAssetFactory kept out of the build, which nothing constructs: 18, 19 and 23-26, library copies (the defaults of AndroidX LocalLifecycleOwner, LocalViewModelStoreOwner, LocalSavedStateRegistryOwner and a provider local). Every other kind is back in PreviewAssetFactory.
/**
 * Lazily creates a default value selected by kind; kinds above 28 fall to the last case.
 */
public final class PreviewAssetFactoryRest implements Function0 {
    public final int kind;

    public PreviewAssetFactoryRest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 18: {
                ProvidableCompositionLocal local = OwnerLocals.LOCAL;
                return null;
            }
            case 19:
                // Default for a composition local that must be provided; reading it unprovided
                // fails.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23: {
                ProvidableCompositionLocal local = ViewModelLocals.LOCAL;
                return null;
            }
            case 24: {
                ProvidableCompositionLocal local = RegistryLocals.LOCAL;
                return null;
            }
            case 25: {
                ProvidableCompositionLocal provider = ProviderLocals.LOCAL;
                return SpacingTokens.DEFAULT_VALUE;
            }
            case 26:
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
