package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * Shared content scale presets: SMALL crops, LARGE fits.
 */
public final class BufferSizeConfig {

    public static final ContentScale SMALL = ContentScale.Companion.getCrop();

    public static final ContentScale MEDIUM = ContentScale.Companion.getFillBounds();

    public static final ContentScale LARGE = ContentScale.Companion.getFit();
}
