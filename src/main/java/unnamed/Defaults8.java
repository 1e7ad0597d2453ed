/*
 * Holds a singleton instance and an empty CompositionLocalMap exposed as defaultStyle.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class Defaults8 {
    public static final Defaults8 instance = new Defaults8();
    public static final CompositionLocalMap defaultStyle = CompositionLocalMap.Companion.getEmpty();
}
