/*
 * Default watermark settings compared by value: zeroed glass parameters, the icon on the right at
 * scale 1, an empty device name and default parameter settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkSettingDefaults {
    public final GlassParams glassParams;
    public final IconPosition iconPosition;
    public final float iconScale;
    public final String deviceName;
    public final ParameterSettings parameterSettings;

    public WatermarkSettingDefaults() {
        // Built fresh for each instance, so two defaults are equal through equals but never share
        // these objects.
        GlassParams glassParams = new GlassParams(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, 0.0f, 2047);
        ParameterSettings parameterSettings = new ParameterSettings(31);
        this.glassParams = glassParams;
        this.iconPosition = IconPosition.Right;
        this.iconScale = 1.0f;
        this.deviceName = "";
        this.parameterSettings = parameterSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkSettingDefaults)) {
            return false;
        }
        WatermarkSettingDefaults watermarkSettingDefaults = (WatermarkSettingDefaults) obj;
        // iconOffsetX has no field. equals, hashCode and toString each use the constant 0.0 in its
        // place, so it never makes two instances differ.
        return Intrinsics.areEqual(this.glassParams, watermarkSettingDefaults.glassParams) && this.iconPosition == watermarkSettingDefaults.iconPosition && Float.compare(this.iconScale, watermarkSettingDefaults.iconScale) == 0 && Float.compare(0.0f, 0.0f) == 0 && Intrinsics.areEqual(this.deviceName, watermarkSettingDefaults.deviceName) && Intrinsics.areEqual(this.parameterSettings, watermarkSettingDefaults.parameterSettings);
    }

    @Override
    public final int hashCode() {
        // Folds glassParams, iconPosition, iconScale, the fixed 0.0 offset and deviceName in that
        // order with multiplier 31, then adds the parameterSettings hash.
        return this.parameterSettings.hashCode() + HashCombiner.hashString(TextUtils2.hashFloat(0.0f, TextUtils2.hashFloat(this.iconScale, (this.iconPosition.hashCode() + (this.glassParams.hashCode() * 31)) * 31, 31), 31), 31, this.deviceName);
    }

    @Override
    public final String toString() {
        return "WatermarkSettingDefaults(glassParams=" + this.glassParams + ", iconPosition=" + this.iconPosition + ", iconScale=" + this.iconScale + ", iconOffsetX=0.0, deviceName=" + this.deviceName + ", parameterSettings=" + this.parameterSettings + ")";
    }
}
