package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator chosen by kind; kind 6 reads a SenderIntentPair. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 6:
                return new SenderIntentPair(parcel);
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new SenderIntentPair[size];
            default:
                throw new IllegalStateException("Unknown creator kind " + this.kind);
        }
    }
}
