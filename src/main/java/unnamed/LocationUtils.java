// LocationUtils: reads a photo's place name; resolveLocation gives null when the photo has none yet.
package unnamed;

import kotlin.text.StringsKt;

public final class LocationUtils {
    public static final String resolveLocation(String location) {
        if (location == null || StringsKt.isBlank(location)) {
            return null;
        }
        return StringsKt.trim((CharSequence) location).toString();
    }
}
