/*
 * Four settings sections, each holding the Compose color value built from the ARGB literal beside
 * it.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public enum SettingsSection {
    Theme(ColorKt.Color(4286336475L)), // #FF7C4DDB
    Guide(ColorKt.Color(4278879487L)), // #FF0A84FF
    Labs(ColorKt.Color(4279412108L)),  // #FF12A58C
    About(ColorKt.Color(4284703593L)); // #FF636369

    public final long argb;

    SettingsSection(long argb) {
        this.argb = argb;
    }
}
