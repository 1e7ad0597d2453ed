package unnamed;

/** Watermark template: the classic glass card or the light one (prefs value "light"). */
public enum ThemeStyle {
    CLASSIC,
    LIGHT,
    ;

    ThemeStyle() {
    }
}
