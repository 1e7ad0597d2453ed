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

    /** The cloud backup list's loading and empty contents (BackupSettingsContent). */
    public static final androidx.compose.runtime.internal.ComposableLambda loadingContent = BackupContent.loadingContent;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent = BackupContent.emptyContent;

    /** A footprint story's table with the given media in place of its own (TransitionStateEffect 0). */
    public static FrameTable applyList(FrameTable table, java.util.List media) {
        return new FrameTable(table.presentation, table.route, media, table.contentHeight);
    }

    /** The local media picker's refresh (LocalMediaPickerRefresh): the picker's load generation goes up, so its page of the album is read again. */
    public static void refreshLocalMedia(android.content.Context context, MediaSelector selection, MediaPathChecker repository, androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState permission, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableIntState generation) {
        generation.setIntValue(generation.getIntValue() + 1);
    }

    /** An album cell's thumbnail (MediaPreviewItem): ComposeBox.thumbnail. */
    public static void renderItem(MediaItem item, int columns, kotlin.jvm.functions.Function2 cached, kotlin.jvm.functions.Function3 load, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposeBox.thumbnail(item, columns, cached, load, modifier, composer);
    }
}
