/*
 * Turns one incoming value into updated WatermarkSettings. Mode 0 reads an Integer as a checked
 * flag, and any other mode takes a Uri; in both cases callback receives a copy of options made by
 * WatermarkSettings.copyWithDefaults.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdateLambda
implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final WatermarkSettings options;

    public SettingsUpdateLambda(Function1 callback, WatermarkSettings options, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (n) {
            case 0: {
                // Only 1 counts as checked: 1 gives true, while 0, 2 or -1 give false.
                boolean checked = ((Integer)object).intValue() == 1;
                callback.invoke(WatermarkSettings.copyWithDefaults(this.options, null, null, "", null, null, 0.0f, 0.0f, checked, 123));
                return unit;
            }
            default: {
                Uri uri = (Uri)object;
                // Throws NullPointerException for a null Uri before callback runs.
                uri.getClass();
                callback.invoke(WatermarkSettings.copyWithDefaults(this.options, null, null, null, uri, null, 0.0f, 0.0f, false, 247));
                return unit;
            }
        }
    }
}
