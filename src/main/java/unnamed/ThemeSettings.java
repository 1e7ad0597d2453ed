package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chosen theme preset and appearance with the savers that change them (provided by ThemeKt.SoftwareUiTheme). */
public final class ThemeSettings {
    public final ListState preset;
    public final ItemState appearance;
    public final Function1<ListState, Unit> onPresetChange;
    public final Function1<ItemState, Unit> onAppearanceChange;

    public ThemeSettings(ListState preset, ItemState appearance, Function1 onPresetChange, Function1 onAppearanceChange) {
        preset.getClass();
        appearance.getClass();
        onPresetChange.getClass();
        onAppearanceChange.getClass();
        this.preset = preset;
        this.appearance = appearance;
        this.onPresetChange = onPresetChange;
        this.onAppearanceChange = onAppearanceChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSettings)) {
            return false;
        }
        ThemeSettings other = (ThemeSettings) obj;
        return this.preset == other.preset && this.appearance == other.appearance && this.onPresetChange.equals(other.onPresetChange) && this.onAppearanceChange.equals(other.onAppearanceChange);
    }

    @Override
    public final int hashCode() {
        return this.onAppearanceChange.hashCode() + ((this.onPresetChange.hashCode() + ((this.appearance.hashCode() + (this.preset.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ThemeSettings(preset=" + this.preset + ", appearance=" + this.appearance + ")";
    }
}
