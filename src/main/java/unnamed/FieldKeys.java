package unnamed;

import androidx.media3.common.util.Util;

/** Builds bundle field keys: each int key becomes its max-radix string (see PlaybackPosition). */
public final class FieldKeys {
    private FieldKeys() {}

    public static String[] create(int... keys) {
        String[] names = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            names[i] = Util.intToStringMaxRadix(keys[i]);
        }
        return names;
    }
}
