/*
 * Immutable value holding five packed color longs for a context menu, for normal and disabled
 * states. Equality, hashing and text form all go through SolidColor helpers rather than raw long
 * operations.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;
    
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ContextMenuColors) {
            long otherColor = ((ContextMenuColors)other).backgroundColor;
            if (!SolidColor.isSameColor(this.backgroundColor, otherColor)) {
                return false;
            } else {
                otherColor = ((ContextMenuColors)other).textColor;
                if (!SolidColor.isSameColor(this.textColor, otherColor)) {
                    return false;
                } else {
                    otherColor = ((ContextMenuColors)other).iconColor;
                    if (!SolidColor.isSameColor(this.iconColor, otherColor)) {
                        return false;
                    } else {
                        otherColor = ((ContextMenuColors)other).disabledTextColor;
                        if (!SolidColor.isSameColor(this.disabledTextColor, otherColor)) {
                            return false;
                        } else {
                            otherColor = ((ContextMenuColors)other).disabledIconColor;
                            return SolidColor.isSameColor(this.disabledIconColor, otherColor);
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        int seed = SolidColor.HASH_SEED;
        // Starts from the background hash times 31, folds in the next three colors one at a time
        // through hashLong with factor 31, then adds the last color's hash without a further
        // multiply.
        int result = Long.hashCode(this.backgroundColor) * 31;
        result = TextUtils2.hashLong(result, 31, this.textColor);
        result = TextUtils2.hashLong(result, 31, this.iconColor);
        result = TextUtils2.hashLong(result, 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + result;
    }
    
    @Override
    public final String toString() {
        // Each color goes through SolidColor.colorToString, so the text shows formatted colors
        // rather than raw long values.
        return "ContextMenuColors(backgroundColor=" + SolidColor.colorToString(this.backgroundColor) + ", textColor=" + SolidColor.colorToString(this.textColor) + ", iconColor=" + SolidColor.colorToString(this.iconColor) + ", disabledTextColor=" + SolidColor.colorToString(this.disabledTextColor) + ", disabledIconColor=" + SolidColor.colorToString(this.disabledIconColor) + ")";
    }
}
