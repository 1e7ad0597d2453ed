/*
 * Rebuilds a SnapshotStateList from a Parcel. Both createFromParcel entries call readList, which
 * expects an int count followed by that many values in a form Parcel.readValue can read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ParcelableListCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readList(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SnapshotStateList[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return readList(parcel, loader);
    }

    /**
     * Reads a count then that many values; a zero count yields an empty SnapshotStateList without
     * building a list.
     */
    public static SnapshotStateList readList(Parcel parcel, ClassLoader loader) {
        SnapshotStateList selectedSet;
        // With no loader given, this class's own loader resolves the classes of the values read.
        if (loader == null) {
            loader = ParcelableListCreator.class.getClassLoader();
        }
        int size = parcel.readInt();
        // A negative count is not zero, so it takes the builder path, skips the loop and also
        // yields an empty list.
        if (size == 0) {
            selectedSet = new SnapshotStateList();
        } else {
            // Values are collected in a persistent-list builder and built once, then wrapped,
            // rather than added to the state list one at a time.
            PersistentList.Builder $this$readList_u24lambda_u245 = SmallPersistentVector.Companion.getEMPTY().builder();
            for (int i = 0; i < size; i++) {
                $this$readList_u24lambda_u245.add(parcel.readValue(loader));
            }
            selectedSet = new SnapshotStateList($this$readList_u24lambda_u245.build());
        }
        return selectedSet;
    }
}
