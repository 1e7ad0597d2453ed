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

/**
 * Runs one cleanup action chosen by kind, with target cast to the type that kind expects; a kind
 * paired with the wrong target type fails with ClassCastException when dispose runs.
 */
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
        // Kinds 0 to 28 are matched explicitly; any other value, negative ones included, is
        // treated as a ViewModelHolder.
        switch (this.kind) {
            default:
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                viewModelHolder.cancel();
                viewModelHolder.busy.setValue(Boolean.FALSE);
                return;
        }
    }
}
