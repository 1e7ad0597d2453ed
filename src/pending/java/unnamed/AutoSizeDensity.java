/*
 * Gives an AutoSizeState a density view so that text can be measured at trial font sizes. Density
 * and font scale are read from the state's Density. toPx2 converts text units, resolving em
 * against the style's font size. measureWithSize briefly applies a font size, measures the text,
 * puts the style back, and keeps the resulting layout.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AutoSizeDensity implements InstallRequest
{
    public final AutoSizeState state;
    /**
     * Holds the most recent result of measureWithSize; it stays null until that method is first
     * called.
     */
    public TextLayoutResult lastTextLayout;
    
    public AutoSizeDensity(final AutoSizeState state) {
        this.state = state;
    }
    
    @Override
    public final float getDensity() {
        final Density density = state.density;
        // Throws NullPointerException when the state has no density yet.
        density.getClass();
        return density.getDensity();
    }
    
    @Override
    public final float getFontScale() {
        final Density density = state.density;
        density.getClass();
        return density.getFontScale();
    }
    
    @Override
    public final float toPx2(final long n) {
        // Em values need an sp font size in the style. For example, 16sp and 1.5em give
        // toPx2(16sp) × 1.5. An em font size, or a NaN one, is logged instead and gives 0.
        if (TextUnits.isEm(n)) {
            final AutoSizeState state = this.state;
            if (!TextUnits.isEm(state.style.spanStyle.fontSize)) {
                if (!Float.isNaN(TextUnits.value(state.style.spanStyle.fontSize))) {
                    return toPx2(state.style.spanStyle.fontSize) * TextUnits.value(n);
                }
                Logger2.log("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
                return 0.0f;
            }
            else {
                Logger2.log("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
            }
            return 0.0f;
        }
        // For non-em units, toDpFromSp gives dp, and that is scaled by density to give pixels.
        return this.toDpFromSp(n) * this.getDensity();
    }
    
    public final TextLayoutResult measureWithSize(final long n, long convertEm) {
        final AutoSizeState state = this.state;
        // Keeps the original style so it can be put back at the end.
        final TextStyle style = state.style;
        if (TextUnits.isEm(convertEm)) {
            // An em size is first turned into an absolute size relative to the style's current
            // font size.
            convertEm = FontSizeConverter.convertEm(state.style.spanStyle.fontSize, convertEm);
        }
        if (!TextUnits.equalsUnit(convertEm, state.style.spanStyle.fontSize)) {
            // 16777213 is 0xFFFFFD, whose only clear bit is bit 1, the slot holding convertEm. The
            // style is copied only when equalsUnit reports a difference.
            final TextStyle copy = TextStyleSpec.copy(state.style, 0L, convertEm, null, 0L, null, 16777213);
            state.updateStyle(copy);
        }
        final LayoutDirection layoutDirection = state.layoutDirection;
        layoutDirection.getClass();
        // The same n is passed to both createText and measureText, so text and layout use one
        // size.
        final Text text = state.createText(n, layoutDirection);
        final LayoutDirection layoutDirection2 = state.layoutDirection;
        layoutDirection2.getClass();
        final TextLayoutResult lastTextLayout = state.measureText(layoutDirection2, n, text);
        this.lastTextLayout = lastTextLayout;
        // The original style is put back even when it was never replaced, so the state ends as it
        // began.
        state.updateStyle(style);
        return lastTextLayout;
    }
}
