/*
 * Parcelable key that wraps one int index. Equality and hashCode depend only on index, so two keys
 * with the same index are interchangeable as map or list keys. writeToParcel writes just that int,
 * and CREATOR, built by KeyCreator(2), supplies instances when a parcel is read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
   public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new KeyCreator(2);
   public final int index;

   public DefaultLazyKey(int index) {
      this.index = index;
   }

   @Override
   public final int describeContents() {
      // No file descriptors or other special objects are written, so the content flags are 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultLazyKey)) {
         return false;
      } else {
         boolean same;
         // Compares only the index; two keys with index 3 are equal even when they are different
         // objects.
         if (this.index == ((DefaultLazyKey) other).index) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return "DefaultLazyKey(index=" + this.index + ')';
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.index);
   }
}
