/*
 * Three-value theme setting, Auto, Light or Dark, declared in that ordinal order.
 */
package unnamed;

public enum ThemeMode {
    Auto,
    Light,
    Dark;
}
