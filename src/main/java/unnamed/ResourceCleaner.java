/*
 * Compose disposal callback that closes one target object when its effect leaves composition, with
 * kind telling which type to cast the target to.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import com.veltabex.mask.R;

import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResourceCleaner implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public ResourceCleaner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ActionTask
    public final void dispose() {
        Object obj;
        Bitmap bitmap = null;
        // Only kinds 11, 20, 22 and 25 are handled, each casting target to its own type and
        // calling close; any other kind throws IllegalStateException naming the kind, and a target
        // of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 11:
                ((ImmersiveSession) this.target).close();
                return;
            case 20:
                ((WatermarkStateManager) this.target).close();
                return;
            case 22:
                ((ExportController) this.target).close();
                return;
            case 25:
                ((WorkspaceBadgeCache) this.target).close();
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
