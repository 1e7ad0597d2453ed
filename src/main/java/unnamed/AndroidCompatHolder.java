/*
 * Holds one shared AndroidCompat built with the value 24.
 */
package unnamed;

public final class AndroidCompatHolder {
    public static final AndroidCompat COMPAT = new AndroidCompat(24);
}
