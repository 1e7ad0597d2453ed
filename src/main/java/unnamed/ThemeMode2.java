/*
 * Two theme choices: Light has ordinal 0 and Dark ordinal 1.
 */
package unnamed;

public enum ThemeMode2 {
    Light,
    Dark
}
