package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A setting entry of the glass page's settings menu (SectionVisibility.shouldShow, StylePickerContent), with its label and icon (the tree holds neither: its name, and the picker's default icon). */
public enum SettingOption {
    Device,
    MergeDate,
    MusicMain,
    Song,
    MusicLenient,
    MusicExtra,
    StampExtra,
    Content,
    Weight,
    Width,
    Rhythm,
    Height;

    public final String label = name();
    public final ImageVector icon = StyleIcons.calligraphyIcon();
}
