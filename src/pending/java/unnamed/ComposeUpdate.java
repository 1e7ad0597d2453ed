// ComposeUpdate: recomposes ProfileComponents.CoverImage (kind 9) with the same arguments.
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdate implements Function2<Composer, Integer, Unit> {
    public final Bitmap coverBitmap;
    public final File coverFile;
    public final Function0 onChangeCover;
    public final Function0 onRemoveCover;
    public final int changed;
    public final int kind;

    public ComposeUpdate(Bitmap coverBitmap, File coverFile, Function0 onChangeCover, Function0 onRemoveCover, int changed, int kind) {
        this.coverBitmap = coverBitmap;
        this.coverFile = coverFile;
        this.onChangeCover = onChangeCover;
        this.onRemoveCover = onRemoveCover;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ProfileComponents.CoverImage(this.coverBitmap, this.coverFile, this.onChangeCover, this.onRemoveCover, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
