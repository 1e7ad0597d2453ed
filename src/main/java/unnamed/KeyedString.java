/*
 * Wraps one string value; the shared static key is the base-36 text of 0, which is "0".
 */
package unnamed;

public final class KeyedString {
    public static final String VALUE_KEY;
    public final String value;

    static {
        String tag = SharedStrings.TAG;
        VALUE_KEY = Integer.toString(0, 36);
    }

    public KeyedString(String str) {
        this.value = str;
    }
}
