/*
 * Holds a set of map view settings, a camera position, an optional snapshot and some bookkeeping
 * values as public mutable fields, and lets them cross process boundaries through an Android
 * Parcel and be compared by value. writeToParcel writes every field into the parcel in a fixed
 * sequence that differs from the declaration order, and the CREATOR rebuilds an instance from that
 * stream. equals and hashCode both cover every field except version, so equal instances get equal
 * hashes. Because the fields are public and mutable, changing one after the instance has been
 * hashed changes its hash.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.maplibre.android.camera.CameraPosition;

/**
 * Parcelable map view state. The field order in writeToParcel must match the order read by the
 * CREATOR at index 11.
 */
public final class MapViewState implements Parcelable {

    public boolean isPrivate;

    public boolean isRotatable;

    public boolean isTiltable;

    public int markerCount;

    public boolean isOffline;

    public boolean isDebug;

    public String languageCode;

    /**
     * Compared with Arrays.equals, so two null arrays are equal, null differs from an empty array,
     * and element order matters.
     */
    public String[] tags;

    public String styleUrl;

    public boolean isDirty;

    public boolean isPending;

    public int version;

    /**
     * Compared with == in equals, so a NaN density never matches another instance's NaN density.
     */
    public float density;

    public boolean hasFog;

    public boolean hasSky;

    public String label;

    public long createdAt;

    public long updatedAt;

    public int revision;

    public boolean isFrozen;

    public CameraPosition camera;

    public boolean compassEnabled;

    public boolean logoEnabled;

    public boolean attributionEnabled;

    public int zoomLevel;

    /**
     * layerIds, tileIds and extraIds are compared and hashed by content through Arrays, not by
     * array identity.
     */
    public int[] layerIds;

    public BitmapDrawable snapshot;

    public boolean showsTraffic;

    public int mapType;

    public int[] tileIds;

    public int maxZoom;

    public boolean isCompact;

    public int minZoomLevel;

    public int[] extraIds;

    public double boundsNorth;

    public double boundsSouth;

    public double boundsEast;

    public double boundsWest;

    public boolean isLocked;

    public boolean showCompass;

    public boolean showZoom;

    public boolean showScale;

    public boolean showLocation;

    public boolean isHidden;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Parcelable.Creator<MapViewState> CREATOR = new IndexedParcelCreator(11);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut also keeps an instance equal to itself when its density is NaN,
        // which the == test on density further down would reject.
        if (this == obj) {
            return true;
        }
        // An exact class match rather than instanceof; since the class is final, the two give the
        // same answer.
        if (obj == null || MapViewState.class != obj.getClass()) {
            return false;
        }
        MapViewState other = (MapViewState) obj;
        // The fields are tested in groups, returning false at the first mismatch; the grouping
        // affects only how early the method stops, not the result.
        if (this.compassEnabled != other.compassEnabled || this.logoEnabled != other.logoEnabled || this.attributionEnabled != other.attributionEnabled) {
            return false;
        }
        BitmapDrawable bitmapDrawable = this.snapshot;
        BitmapDrawable bitmapDrawable2 = other.snapshot;
        // A null snapshot equals only a null snapshot; otherwise BitmapDrawable.equals decides.
        if (bitmapDrawable != null ? !bitmapDrawable.equals(bitmapDrawable2) : bitmapDrawable2 != null) {
            return false;
        }
        // Doubles are compared with Double.compare. This makes NaN equal NaN and 0.0 differ from
        // -0.0, in line with doubleToLongBits in hashCode.
        if (this.zoomLevel == other.zoomLevel && this.showsTraffic == other.showsTraffic && this.mapType == other.mapType && this.maxZoom == other.maxZoom && this.isCompact == other.isCompact && this.minZoomLevel == other.minZoomLevel && Double.compare(other.boundsNorth, this.boundsNorth) == 0 && Double.compare(other.boundsSouth, this.boundsSouth) == 0 && Double.compare(other.boundsEast, this.boundsEast) == 0 && Double.compare(other.boundsWest, this.boundsWest) == 0 && this.isLocked == other.isLocked && this.showCompass == other.showCompass && this.showZoom == other.showZoom && this.showScale == other.showScale && this.showLocation == other.showLocation && this.isRotatable == other.isRotatable && this.isTiltable == other.isTiltable) {
            CameraPosition cameraPosition = this.camera;
            CameraPosition cameraPosition2 = other.camera;
            if (cameraPosition != null ? cameraPosition.equals(cameraPosition2) : cameraPosition2 == null) {
                // Each int array is compared element by element, so arrays with the same values in
                // the same order are equal even if they are distinct objects.
                if (!Arrays.equals(this.layerIds, other.layerIds) || !Arrays.equals(this.tileIds, other.tileIds) || !Arrays.equals(this.extraIds, other.extraIds)) {
                    return false;
                }
                String str = this.styleUrl;
                String str2 = other.styleUrl;
                // styleUrl follows the same null rule as the snapshot: null matches only null.
                if (str != null ? str.equals(str2) : str2 == null) {
                    // languageCode and label are compared null-safely, so null values compare
                    // equal only to null.
                    if (this.isHidden == other.isHidden && this.markerCount == other.markerCount && this.isOffline == other.isOffline && this.isDebug == other.isDebug && (this.languageCode != null ? this.languageCode.equals(other.languageCode) : other.languageCode == null) && Arrays.equals(this.tags, other.tags) && this.density == other.density && this.hasFog == other.hasFog && this.hasSky == other.hasSky) {
                        // the label and the fields that hashCode also mixes in decide the result
                        return (this.label != null ? this.label.equals(other.label) : other.label == null) && this.isDirty == other.isDirty && this.isPending == other.isPending && this.createdAt == other.createdAt && this.updatedAt == other.updatedAt && this.revision == other.revision && this.isFrozen == other.isFrozen && this.isPrivate == other.isPrivate;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        CameraPosition cameraPosition = this.camera;
        // i stays 0 unless hasSky is set, and then becomes the 1 that hasSky contributes.
        int i = 0;
        // Standard 31-multiplier hash over the camera and flags. A null camera contributes 0.
        int hashCode = (((((((((cameraPosition != null ? cameraPosition.hashCode() : 0) * 31) + (this.compassEnabled ? 1 : 0)) * 31) + (this.logoEnabled ? 1 : 0)) * 31) + (this.attributionEnabled ? 1 : 0)) * 31) + this.zoomLevel) * 31;
        BitmapDrawable bitmapDrawable = this.snapshot;
        int hashCode2 = ((((((((((((((((hashCode + (bitmapDrawable != null ? bitmapDrawable.hashCode() : 0)) * 31)
                + Arrays.hashCode(this.layerIds)) * 31)
                + (this.showsTraffic ? 1 : 0)) * 31)
                + this.mapType) * 31)
                + Arrays.hashCode(this.tileIds)) * 31)
                + this.maxZoom) * 31)
                + (this.isCompact ? 1 : 0)) * 31)
                + this.minZoomLevel) * 31)
                + Arrays.hashCode(this.extraIds);
        double d = this.boundsNorth;
        long doubleToLongBits = Double.doubleToLongBits(d);
        // Each double is folded by XOR-ing the high and low halves of its bits; 0.0 contributes 0,
        // while -0.0 has only the sign bit set and contributes Integer.MIN_VALUE, so the two hash
        // differently, as equals also treats them.
        int i2 = (hashCode2 * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        double d2 = this.boundsSouth;
        long doubleToLongBits2 = Double.doubleToLongBits(d2);
        int i3 = (i2 * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
        double d3 = this.boundsEast;
        long doubleToLongBits3 = Double.doubleToLongBits(d3);
        int i4 = (i3 * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)));
        double d4 = this.boundsWest;
        long doubleToLongBits4 = Double.doubleToLongBits(d4);
        // Each boolean adds 1 or 0 before the next multiply; the trailing multiply by 31 prepares
        // for the styleUrl term. Intermediate products wrap on int overflow, which is harmless for
        // a hash.
        int i5 = ((((((((((((((((i4 * 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31) + (this.isLocked ? 1 : 0)) * 31) + (this.showCompass ? 1 : 0)) * 31) + (this.showZoom ? 1 : 0)) * 31) + (this.showScale ? 1 : 0)) * 31) + (this.showLocation ? 1 : 0)) * 31) + (this.isRotatable ? 1 : 0)) * 31) + (this.isTiltable ? 1 : 0)) * 31;
        String str = this.styleUrl;
        int hashCode3 = (((((((((((((i5 + (str != null ? str.hashCode() : 0)) * 31) + (this.isDirty ? 1 : 0)) * 31) + (this.isPending ? 1 : 0)) * 31) + (this.isHidden ? 1 : 0)) * 31) + this.markerCount) * 31) + (this.isOffline ? 1 : 0)) * 31) + (this.isDebug ? 1 : 0)) * 31;
        String str2 = this.languageCode;
        // density is truncated to int, so values such as 1.5 and 1.9 hash the same.
        int hashCode4 = (((((((hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31) + Arrays.hashCode(this.tags)) * 31) + ((int) this.density)) * 31) + (this.hasFog ? 1 : 0)) * 31;
        if (this.hasSky) {
            i = 1;
        }
        // The hasSky term is added here and the sum multiplied, ready for the label term.
        int i6 = (hashCode4 + i) * 31;
        String str3 = this.label;
        // The timestamps are truncated to their low 32 bits before mixing.
        return ((((((((((i6 + (str3 != null ? str3.hashCode() : 0)) * 31) + ((int) this.createdAt)) * 31) + ((int) this.updatedAt)) * 31) + this.revision) * 31) + (this.isFrozen ? 1 : 0)) * 31) + (this.isPrivate ? 1 : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The camera is written first. A null camera is written as a null parcelable.
        parcel.writeParcelable(this.camera, i);
        // i2 starts as 1 and is later cleared when isPrivate is false, so it becomes the isPrivate
        // byte written at the end.
        int i2 = 1;
        // Each boolean takes one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.compassEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.logoEnabled ? 1 : 0));
        parcel.writeInt(this.zoomLevel);
        // writeIntArray accepts a null array and records it as a negative length, so null and
        // empty arrays stay distinct across the parcel.
        parcel.writeIntArray(this.layerIds);
        // The write sequence follows neither the declarations nor equals: attributionEnabled comes
        // after layerIds here, and maxZoom after extraIds further down.
        parcel.writeByte((byte) (this.attributionEnabled ? 1 : 0));
        BitmapDrawable bitmapDrawable = this.snapshot;
        // Only the Bitmap is written, not the drawable, so reading it back must wrap it in a new
        // drawable. A missing snapshot is written as null.
        parcel.writeParcelable(bitmapDrawable != null ? bitmapDrawable.getBitmap() : null, i);
        parcel.writeByte((byte) (this.showsTraffic ? 1 : 0));
        parcel.writeInt(this.mapType);
        parcel.writeIntArray(this.tileIds);
        parcel.writeByte((byte) (this.isCompact ? 1 : 0));
        parcel.writeInt(this.minZoomLevel);
        parcel.writeIntArray(this.extraIds);
        parcel.writeInt(this.maxZoom);
        // The four bounds are written as full doubles, so NaN and negative zero survive the round
        // trip.
        parcel.writeDouble(this.boundsNorth);
        parcel.writeDouble(this.boundsSouth);
        parcel.writeDouble(this.boundsEast);
        parcel.writeDouble(this.boundsWest);
        parcel.writeByte((byte) (this.isLocked ? 1 : 0));
        parcel.writeByte((byte) (this.showCompass ? 1 : 0));
        parcel.writeByte((byte) (this.showZoom ? 1 : 0));
        parcel.writeByte((byte) (this.showScale ? 1 : 0));
        parcel.writeByte((byte) (this.showLocation ? 1 : 0));
        parcel.writeByte((byte) (this.isRotatable ? 1 : 0));
        parcel.writeByte((byte) (this.isTiltable ? 1 : 0));
        // writeString accepts null, so a missing styleUrl, languageCode or label round-trips as
        // null.
        parcel.writeString(this.styleUrl);
        parcel.writeByte((byte) (this.isDirty ? 1 : 0));
        parcel.writeByte((byte) (this.isPending ? 1 : 0));
        parcel.writeByte((byte) (this.isHidden ? 1 : 0));
        parcel.writeInt(this.markerCount);
        parcel.writeByte((byte) (this.isOffline ? 1 : 0));
        parcel.writeByte((byte) (this.isDebug ? 1 : 0));
        parcel.writeString(this.languageCode);
        // writeStringArray also accepts a null array and records it distinctly from an empty one.
        parcel.writeStringArray(this.tags);
        parcel.writeFloat(this.density);
        // version is written to the parcel but is not part of equals or hashCode.
        parcel.writeInt(this.version);
        parcel.writeByte((byte) (this.hasFog ? 1 : 0));
        parcel.writeByte((byte) (this.hasSky ? 1 : 0));
        parcel.writeString(this.label);
        // The timestamps are written at their full 64 bits, even though hashCode uses only their
        // low halves.
        parcel.writeLong(this.createdAt);
        parcel.writeLong(this.updatedAt);
        parcel.writeInt(this.revision);
        parcel.writeByte((byte) (this.isFrozen ? 1 : 0));
        // isPrivate is the last value written, so a reader stops after this byte.
        if (!this.isPrivate) {
            i2 = 0;
        }
        parcel.writeByte((byte) i2);
    }
}
