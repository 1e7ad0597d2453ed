/*
 * Holds the result of a successful media save: a content Uri, an optional video Uri and an
 * optional warning text, with value equality, hashing and a readable string form. The uri field is
 * dereferenced directly in equals and hashCode, so it must be non-null.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSaveSuccess implements TaskResult {
   public final Uri uri;
   public final Uri videoUri;
   public final String warning;

   public MediaSaveSuccess(Uri uri, Uri videoUri, String warning) {
      super();
      this.uri = uri;
      this.videoUri = videoUri;
      this.warning = warning;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MediaSaveSuccess) {
            MediaSaveSuccess that = (MediaSaveSuccess)other;
            // uri is compared directly, while the nullable videoUri and warning use null-safe
            // equality, where two nulls count as equal.
            if(!this.uri.equals(that.uri) || !Intrinsics.areEqual(this.videoUri, that.videoUri) || !Intrinsics.areEqual(this.warning, that.warning)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int uriHash = this.uri.hashCode();
      Uri videoUri = this.videoUri;
      int warningHash = 0;
      int videoUriHash;
      if(videoUri == null) {
         videoUriHash = 0;
      } else {
         videoUriHash = videoUri.hashCode();
      }

      String warning = this.warning;
      if(warning != null) {
         warningHash = warning.hashCode();
      }

      // Uses the usual multiply-by-31 combination, with 0 for a null field, so equal results
      // always hash equally.
      return (uriHash * 31 + videoUriHash) * 31 + warningHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Success(uri=");
      builder.append(this.uri);
      builder.append(", videoUri=");
      builder.append(this.videoUri);
      builder.append(", warning=");
      return EaseUtil.appendClosing(builder, this.warning, ")");
   }
}
