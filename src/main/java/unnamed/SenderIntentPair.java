/*
 * Parcelable holder for an IntentSender, an optional Intent and two flag words. The constructor
 * rebuilds it from a Parcel, and writeToParcel writes it back in the same field order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class SenderIntentPair implements Parcelable {
    public static final Parcelable.Creator<SenderIntentPair> CREATOR = new ParcelableCreator(6);
    public final IntentSender intentSender;
    public final Intent intent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderIntentPair(Parcel parcel) {
        // Read order must match writeToParcel exactly: sender, intent, mask, values. The sender
        // must be present or getClass throws; the intent may come back null.
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        parcelable.getClass();
        IntentSender sender = (IntentSender) parcelable;
        Intent readIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int mask = parcel.readInt();
        int values = parcel.readInt();
        intentSender = sender;
        intent = readIntent;
        flagsMask = mask;
        flagsValues = values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeParcelable(intentSender, flags);
        parcel.writeParcelable(intent, flags);
        parcel.writeInt(flagsMask);
        parcel.writeInt(flagsValues);
    }

}
