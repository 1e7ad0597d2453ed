package unnamed;

import android.net.Uri;

/** A frame's export options (FrameConfig.settings) that Dispatcher7 3 hands to AppHelpers.export with the saved item: its video and its scene options. */
public final class FrameSettings {
    public final Uri primaryOption;
    public final Object secondaryOption;

    public FrameSettings(Uri primaryOption, Object secondaryOption) {
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }
}
