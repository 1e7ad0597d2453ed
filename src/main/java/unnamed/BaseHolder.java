package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/** Readers of the live export structure (section objects of "key=value" texts) used by the export summary. */
public final class BaseHolder {
    public static String readField(String section, String key, JSONObject structure) {
        JSONObject sectionObject = structure.optJSONObject(section);
        if (sectionObject == null) {
            return "";
        }
        return sectionObject.optString(key, "");
    }

    public static int parseCount(String text, String key) {
        Matcher matcher = Pattern.compile("(?:^|\\s)" + Pattern.quote(key) + "=(\\d+)").matcher(text);
        if (!matcher.find()) {
            return 0;
        }
        try {
            return Integer.parseInt(matcher.group(1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
