package unnamed;

/** Parameter line settings of the photo watermark (prefs photo_parameter_*): text mode, custom text, date, location and their order. */
public final class ParameterSettings {
    public final TextParamMode textMode;
    public final String customText;
    public final boolean showDate;
    public final LocationMode locationMode;
    public final boolean locationFirst;

    public ParameterSettings(TextParamMode textMode, String customText, boolean showDate, LocationMode locationMode, boolean locationFirst) {
        textMode.getClass();
        customText.getClass();
        locationMode.getClass();
        this.textMode = textMode;
        this.customText = customText;
        this.showDate = showDate;
        this.locationMode = locationMode;
        this.locationFirst = locationFirst;
    }

    /** Kotlin defaults constructor: every set bit of defaults takes that parameter's preference default. */
    public ParameterSettings(int defaults) {
        this(TextParamMode.Automatic, "", true, LocationMode.Hidden, false);
    }

    /** The order of date and location only matters when both are shown. */
    public final boolean showsDateAndLocation() {
        return this.showDate && this.locationMode != LocationMode.Hidden;
    }

    /** Data-class copy: each set bit of mask keeps the current value of that parameter. */
    public static ParameterSettings copy(ParameterSettings settings, TextParamMode textMode, String customText, boolean showDate, LocationMode locationMode, boolean locationFirst, int mask) {
        return new ParameterSettings((mask & 1) != 0 ? settings.textMode : textMode, (mask & 2) != 0 ? settings.customText : customText, (mask & 4) != 0 ? settings.showDate : showDate, (mask & 8) != 0 ? settings.locationMode : locationMode, (mask & 16) != 0 ? settings.locationFirst : locationFirst);
    }

    public static ParameterSettings build(ParameterSettings settings, TextParamMode textMode, String customText, boolean showDate, LocationMode locationMode, boolean locationFirst, int mask) {
        return copy(settings, textMode, customText, showDate, locationMode, locationFirst, mask);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterSettings)) {
            return false;
        }
        ParameterSettings settings = (ParameterSettings) other;
        return this.textMode == settings.textMode && this.customText.equals(settings.customText) && this.showDate == settings.showDate && this.locationMode == settings.locationMode && this.locationFirst == settings.locationFirst;
    }

    public int hashCode() {
        return java.util.Objects.hash(this.textMode, this.customText, this.showDate, this.locationMode, this.locationFirst);
    }
}
