/*
 * Mutable text style in which -1, null, a false has-flag or Float.MAX_VALUE marks a property as
 * unset. inheritFrom fills every unset property from a parent, so settings made on the child
 * always win. Call it after the child's own values are set. If it is called with several parents
 * in turn, the first parent to supply a value keeps it, because later calls see that property as
 * already set. The language field is not touched by inheritFrom.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public TextShadow shadow;
    public String fontFamily = null;

    public int fontSizeUnit;
    /**
     * Meaningful only alongside fontSizeUnit; inheritFrom copies both when the unit is -1.
     */
    public float fontSize;

    public int letterSpacingState;

    public int textDecoration;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multilineAlignment;
    public int lineHeight;
    public float lineHeightFloat;

    public String name;
    public String url;
    public String ruby;
    public int rubyPosition;

    public int color;
    /**
     * Any int is a valid color, so a separate flag records whether color is set; the same holds
     * for hasBackgroundColor.
     */
    public boolean hasColor;

    public int backgroundColor;
    public boolean hasBackgroundColor;

    public int bold = -1;
    public int italic = -1;
    public String language = null;
    public int fontStyle = -1;

    public TextStyle() {
        this.textDecoration = -1;
        this.fontSizeUnit = -1;
        this.rubyPosition = -1;
        this.textAlignment = null;
        this.multilineAlignment = null;
        this.lineHeight = -1;
        this.letterSpacingState = -1;
        this.shadow = null;
        this.name = null;
        this.url = null;
        this.ruby = null;
        // Float.MAX_VALUE is the unset marker here, because -1 could be a real value for this
        // float.
        this.lineHeightFloat = Float.MAX_VALUE;
    }

    public final void inheritFrom(TextStyle parent) {
        // A null parent leaves the style unchanged.
        if (parent == null) return;

        if (!this.hasColor && parent.hasColor) {
            this.color = parent.color;
            this.hasColor = true;
        }

        if (this.bold == -1) {
            this.bold = parent.bold;
        }

        if (this.italic == -1) {
            this.italic = parent.italic;
        }

        if (this.fontFamily == null) {
            String parentFontFamily = parent.fontFamily;
            if (parentFontFamily != null) {
                this.fontFamily = parentFontFamily;
            }
        }

        if (this.fontStyle == -1) {
            this.fontStyle = parent.fontStyle;
        }

        if (this.textDecoration == -1) {
            this.textDecoration = parent.textDecoration;
        }

        if (this.lineHeight == -1) {
            this.lineHeight = parent.lineHeight;
        }

        if (this.textAlignment == null) {
            Layout.Alignment parentAlignment = parent.textAlignment;
            if (parentAlignment != null) {
                this.textAlignment = parentAlignment;
            }
        }

        if (this.multilineAlignment == null) {
            Layout.Alignment parentMultilineAlignment = parent.multilineAlignment;
            if (parentMultilineAlignment != null) {
                this.multilineAlignment = parentMultilineAlignment;
            }
        }

        if (this.letterSpacingState == -1) {
            this.letterSpacingState = parent.letterSpacingState;
        }

        if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = parent.fontSizeUnit;
            // The parent's size replaces the child's even when the child had set fontSize, because
            // only the unit is checked.
            this.fontSize = parent.fontSize;
        }

        if (this.shadow == null) {
            this.shadow = parent.shadow;
        }

        if (this.lineHeightFloat == Float.MAX_VALUE) {
            this.lineHeightFloat = parent.lineHeightFloat;
        }

        if (this.name == null) {
            this.name = parent.name;
        }

        if (this.url == null) {
            this.url = parent.url;
        }

        if (this.ruby == null) {
            this.ruby = parent.ruby;
        }

        if (!this.hasBackgroundColor && parent.hasBackgroundColor) {
            this.backgroundColor = parent.backgroundColor;
            this.hasBackgroundColor = true;
        }

        if (this.rubyPosition == -1) {
            int parentRubyPosition = parent.rubyPosition;
            // When both are -1 the field stays -1; the result is the same as copying
            // unconditionally.
            if (parentRubyPosition != -1) {
                this.rubyPosition = parentRubyPosition;
            }
        }
    }
}
