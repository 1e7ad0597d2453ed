/*
 * Holds two shared horizontal alignment lines, built once at class initialization, using
 * MinFunction and PresetFunction as merge functions.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

/**
 * Shared lazily built presets.
 */
public abstract class PresetHolder {
    public static final HorizontalAlignmentLine first = new HorizontalAlignmentLine(MinFunction.MIN);
    public static final HorizontalAlignmentLine second = new HorizontalAlignmentLine(PresetFunction.INSTANCE);
}
