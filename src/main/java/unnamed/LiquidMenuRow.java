/*
 * Immutable menu row model holding a label, an icon and whether a chevron is shown, with value
 * equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiquidMenuRow {
    public final String text;
    public final PhotoInfoType icon;
    public final boolean chevron;

    public LiquidMenuRow(String text, PhotoInfoType icon, boolean chevron) {
        // A null text throws NullPointerException here.
        text.getClass();
        this.text = text;
        this.icon = icon;
        this.chevron = chevron;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiquidMenuRow) {
                LiquidMenuRow other = (LiquidMenuRow) o;
                // The icon is compared by reference, not with equals.
                if (Intrinsics.areEqual(text, other.text) && icon == other.icon && chevron == other.chevron) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the text, icon and chevron hashes with multiplier 31, matching the fields
        // equals compares.
        int h = text.hashCode() * 31;
        int h1 = (icon.hashCode() + h) * 31;
        return Boolean.hashCode(chevron) + h1;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBooleanSuffix(new StringBuilder("LiquidMenuRow(text=").append(text).append(", icon=").append(icon).append(", chevron="),
                chevron, ")");
    }
}
