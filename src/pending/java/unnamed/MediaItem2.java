/*
 * Holds one media entry as six immutable settings and gives value equality over them. The static
 * initializer builds default builders and constants once at class load, much as fromUri does again
 * on each call. fromUri turns a uri into an entry with default clipping, live and request
 * settings, while equals compares all six fields and hashCode folds five of them into a chain of
 * multiplications by 31.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class MediaItem2 {
   public final String id;
   /**
    * Null when the entry came from fromUri with a null uri; equals and hashCode both accept null
    * here.
    */
   public final MediaItem.LocalConfiguration localSettings;
   public final MediaItem.LiveConfiguration liveSettings;
   public final MediaMetadata details;
   /**
    * Must be non-null, because equals and hashCode call methods on it directly.
    */
   public final MediaItem.ClippingProperties clipSettings;
   public final MediaItem.RequestMetadata requestSettings;

   // Touches the default builders and constants so their classes are initialized.
   static {
      MediaItem.ClippingConfiguration.Builder clipBuilder = new MediaItem.ClippingConfiguration.Builder();
      ImmutableList emptySeq = ImmutableList.of();
      ImmutableMap emptyMap = ImmutableMap.of();
      List emptyList = Collections.EMPTY_LIST;
      ImmutableMap headers = ImmutableMap.of();
      MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
      MediaItem.RequestMetadata request = MediaItem.RequestMetadata.EMPTY;
      clipBuilder.build();
      liveBuilder.build();
      MediaMetadata details = MediaMetadata.EMPTY;
      CollectionsKt.listOf(0, 1, 2, 3, 4);
      Util.intToStringMaxRadix(5);
   }

   /**
    * Stores each argument as given without checks; note that clipping comes second here but is
    * declared fifth among the fields.
    */
   public MediaItem2(String id, MediaItem.ClippingProperties clipSettings, MediaItem.LocalConfiguration localSettings, MediaItem.LiveConfiguration liveSettings, MediaMetadata details, MediaItem.RequestMetadata requestSettings) {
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
      MediaItem.ClippingConfiguration.Builder clipBuilder = new MediaItem.ClippingConfiguration.Builder();
      ImmutableList emptySeq = ImmutableList.of();
      ImmutableMap emptyMap = ImmutableMap.of();
      List emptyList = Collections.EMPTY_LIST;
      ImmutableMap headers = ImmutableMap.of();
      MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
      MediaItem.RequestMetadata request = MediaItem.RequestMetadata.EMPTY;
      // Headers and the list both start empty.
      MediaItem.LocalConfiguration local = uri != null ? new MediaItem.LocalConfiguration(uri, null, null, emptyList, headers, -9223372036854775807L) : null;
      // Clipping and live settings are built straight from their fresh builders, so they hold the
      // builder defaults.
      return new MediaItem2("", new MediaItem.ClippingProperties(clipBuilder), local, new MediaItem.LiveConfiguration(liveBuilder), MediaMetadata.EMPTY, request);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaItem2)) {
         return false;
      } else {
         MediaItem2 item = (MediaItem2)other;
         // Fields compared with Objects.equals may be null on either side, but clipSettings and
         // liveSettings are dereferenced on this side and so must be non-null.
         return Objects.equals(this.id, item.id) && this.clipSettings.equals(item.clipSettings) && Objects.equals(this.localSettings, item.localSettings) && this.liveSettings.equals(item.liveSettings) && Objects.equals(this.details, item.details) && Objects.equals(this.requestSettings, item.requestSettings);
      }
   }

   @Override
   public final int hashCode() {
      // A null id throws here, even though equals accepts one.
      int hash = this.id.hashCode() * 31;
      MediaItem.LocalConfiguration local = this.localSettings;
      // With an empty id and null local settings, hash and withLocal are both 0, so withLive
      // reduces to liveSettings.hashCode() times 31; int overflow in the chain wraps silently.
      int withLocal = (hash + (local != null ? local.hashCode() : 0)) * 31;
      int withLive = (this.liveSettings.hashCode() + withLocal) * 31;
      int withClip = (this.clipSettings.hashCode() + withLive) * 31;
      // Unlike equals, this dereferences details, so null metadata throws here.
      int withDetails = (this.details.hashCode() + withClip) * 31;
      // requestSettings is only null-checked and does not affect the hash, which stays consistent
      // with equals because equal items still hash equally.
      this.requestSettings.getClass();
      return withDetails;
   }
}
