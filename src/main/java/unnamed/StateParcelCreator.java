package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable.Creator of the parcelable snapshot states; kind 17 restores a MutableLongState from the long its writeToParcel wrote.
public final class StateParcelCreator implements Parcelable.Creator {
    public final int kind;

    public StateParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 17:
                return new MutableLongState(parcel.readLong());
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 17:
                return new MutableLongState[size];
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
