/*
 * Handles a settings change from the UI in one of three ways chosen by variant: a labels toggle, a
 * satellite toggle or an integer zoom value. Each branch first updates the matching observable
 * field on the settings state, then saves the value to the photo_watermark_map shared preferences,
 * then clears two other mutable states to null. The UI field is set before the preference write,
 * and apply commits that write asynchronously without blocking the caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class WatermarkPrefsWriter implements Function1 {
    public final int variant;
    public final Launcher state;
    public final Context context;
    /**
     * Both reset states are cleared after every change, whatever the variant.
     */
    public final MutableState firstResetState;
    public final MutableState secondResetState;

    public WatermarkPrefsWriter(Launcher cardSettingsState, Context context, MutableState stateHolder5, MutableState stateHolder52, int i) {
        this.variant = i;
        this.state = cardSettingsState;
        this.context = context;
        this.firstResetState = stateHolder5;
        this.secondResetState = stateHolder52;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder5 = this.secondResetState;
        MutableState stateHolder52 = this.firstResetState;
        Context context = this.context;
        Launcher cardSettingsState = this.state;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                cardSettingsState.isHighlighted.setValue(Boolean.valueOf(booleanValue));
                ConcurrentHashMap concurrentHashMap = WatermarkCache.entries;
                context.getClass();
                // Goes through the application context, so the preferences do not depend on the
                // calling context's lifetime.
                context.getApplicationContext().getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("labels_visible", booleanValue).apply();
                stateHolder52.setValue(null);
                stateHolder5.setValue(null);
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                cardSettingsState.isLocked.setValue(Boolean.valueOf(booleanValue2));
                ConcurrentHashMap concurrentHashMap2 = WatermarkCache.entries;
                context.getClass();
                context.getApplicationContext().getSharedPreferences("photo_watermark_map", 0).edit().putBoolean("satellite", booleanValue2).apply();
                stateHolder52.setValue(null);
                stateHolder5.setValue(null);
                return unit;
            // Any variant other than 0 or 1 treats the argument as an Integer zoom level.
            default:
                int intValue = ((Integer) obj).intValue();
                cardSettingsState.cornerRadius.setIntValue(intValue);
                ConcurrentHashMap concurrentHashMap3 = WatermarkCache.entries;
                context.getClass();
                // The stored zoom is clamped to 10..15, e.g. 18 is saved as 15 and 7 as 10, while
                // cornerRadius keeps the unclamped value.
                context.getApplicationContext().getSharedPreferences("photo_watermark_map", 0).edit().putInt("zoom_level", RangesKt.coerceIn(intValue, 10, 15)).apply();
                stateHolder52.setValue(null);
                stateHolder5.setValue(null);
                return unit;
        }
    }
}
