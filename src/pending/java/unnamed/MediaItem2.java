package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class MediaItem2 {
   public final String id;
   public final LocalSettings localSettings;
   public final LiveSettings liveSettings;
   public final MediaDetails details;
   public final ClipSettings clipSettings;
   public final RequestSettings requestSettings;

   // Touches the default builders and constants so their classes are initialized.
   static {
      ClipBuilder clipBuilder = new ClipBuilder();
      ImmutableSeq emptySeq = ListDefaults.EMPTY;
      ImmutableMapValue emptyMap = ImmutableMapValue.EMPTY;
      List emptyList = Collections.EMPTY_LIST;
      ImmutableMapValue headers = ImmutableMapValue.EMPTY;
      LiveBuilder liveBuilder = new LiveBuilder();
      RequestSettings request = RequestSettings.EMPTY;
      clipBuilder.build();
      liveBuilder.build();
      MediaDetails details = MediaDetails.EMPTY;
      CollectionsKt.listOf(0, 1, 2, 3, 4);
      NumberCodec.toKey(5);
   }

   public MediaItem2(String id, ClipSettings clipSettings, LocalSettings localSettings, LiveSettings liveSettings, MediaDetails details, RequestSettings requestSettings) {
      this.id = id;
      this.localSettings = localSettings;
      this.liveSettings = liveSettings;
      this.details = details;
      this.clipSettings = clipSettings;
      this.requestSettings = requestSettings;
   }

   /**
    * The id is empty and the other settings use defaults. Local settings exist only for a non-null
    * uri, with a minimum-long marker in the last argument.
    */
   public static MediaItem2 fromUri(Uri uri) {
      ClipBuilder clipBuilder = new ClipBuilder();
      ImmutableSeq emptySeq = ListDefaults.EMPTY;
      ImmutableMapValue emptyMap = ImmutableMapValue.EMPTY;
      List emptyList = Collections.EMPTY_LIST;
      ImmutableMapValue headers = ImmutableMapValue.EMPTY;
      LiveBuilder liveBuilder = new LiveBuilder();
      RequestSettings request = RequestSettings.EMPTY;
      // Headers and the list both start empty.
      LocalSettings local = uri != null ? new LocalSettings(uri, null, null, emptyList, headers, -9223372036854775807L) : null;
      return new MediaItem2("", new ClipSettings(clipBuilder), local, new LiveSettings(liveBuilder), MediaDetails.EMPTY, request);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaItem2)) {
         return false;
      } else {
         MediaItem2 item = (MediaItem2)other;
         return Objects.equals(this.id, item.id) && this.clipSettings.equals(item.clipSettings) && Objects.equals(this.localSettings, item.localSettings) && this.liveSettings.equals(item.liveSettings) && Objects.equals(this.details, item.details) && Objects.equals(this.requestSettings, item.requestSettings);
      }
   }

   @Override
   public final int hashCode() {
      // A null id throws here, even though equals accepts one.
      int hash = this.id.hashCode() * 31;
      LocalSettings local = this.localSettings;
      int withLocal = (hash + (local != null ? local.hashCode() : 0)) * 31;
      int withLive = (this.liveSettings.hashCode() + withLocal) * 31;
      int withClip = (this.clipSettings.hashCode() + withLive) * 31;
      int withDetails = (this.details.hashCode() + withClip) * 31;
      // requestSettings is only null-checked and does not affect the hash, which stays consistent
      // with equals because equal items still hash equally.
      this.requestSettings.getClass();
      return withDetails;
   }
}
