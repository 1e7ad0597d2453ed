// Patterns removed from the run log before it is uploaded: content and file URIs, storage paths and media file names.
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LogRedaction {
   public static final Regex CONTENT_URI = new Regex("content://\\S+");
   public static final Regex FILE_URI = new Regex("file://\\S+");
   public static final Regex PATH = new Regex("/(storage|sdcard)/\\S+");
   public static final Regex SECONDARY_PATH = new Regex("/(data/user|data/data|mnt)/\\S+");
   public static final Regex MEDIA_NAME = new Regex("[\\w.-]+\\.(jpe?g|png|heic|heif|webp|dng|mp4|mov|3gp)\\b", RegexOption.IGNORE_CASE);
}
