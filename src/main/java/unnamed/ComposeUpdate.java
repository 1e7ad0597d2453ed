// ComposeUpdate: recomposes ProfileComponents.CoverImage (kind 9) or SettingsItem (kind 8) with the same arguments.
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
    public SettingsSection section;
    public String title;
    public String subtitle;
    public Function0 clickAction;

    public ComposeUpdate(Bitmap coverBitmap, File coverFile, Function0 onChangeCover, Function0 onRemoveCover, int changed, int kind) {
        this.coverBitmap = coverBitmap;
        this.coverFile = coverFile;
        this.onChangeCover = onChangeCover;
        this.onRemoveCover = onRemoveCover;
        this.changed = changed;
        this.kind = kind;
    }

    public ComposeUpdate(SettingsSection section, String title, String subtitle, Function0 clickAction, int changed, int kind) {
        this((Bitmap) null, null, null, null, changed, kind);
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.clickAction = clickAction;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        if (this.kind == 8) {
            ProfileComponents.SettingsItem(this.section, this.title, this.subtitle, this.clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        ProfileComponents.CoverImage(this.coverBitmap, this.coverFile, this.onChangeCover, this.onRemoveCover, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
