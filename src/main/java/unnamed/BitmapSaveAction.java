/*
 * Turns a call carrying a Composer and an integer into a ProfileComponents.CoverPreview call for
 * the stored file and bitmap, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BitmapSaveAction implements Function2 {
    public final int mode;
    public final File file;
    public final Bitmap bitmap;
    public final int quality;

    public BitmapSaveAction(File file, Bitmap bitmap, int i, int i2) {
        this.mode = i2;
        this.file = file;
        this.bitmap = bitmap;
        // The third constructor argument lands in quality, and invoke later ORs it with 1 and
        // passes it through updateChangedFlags as the last argument of CoverPreview; the fourth
        // argument selects mode.
        this.quality = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.quality;
        Bitmap bitmap = this.bitmap;
        File file = this.file;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so every mode value behaves alike; the second argument
        // is unboxed, so it must be a non-null Integer.
        switch (i) {
            case 0:
                ProfileComponents.CoverPreview(file, bitmap, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                ProfileComponents.CoverPreview(file, bitmap, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
