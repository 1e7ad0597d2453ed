/*
 * Immutable camera pose for the immersive 3D view: a FootprintCamera position with bearing and
 * pitch floats, plus value equality, hashing and a readable text form.
 */
package unnamed;

/**
 * 沉浸模式下的 3D 相机状态.
 *
 * @property bearing 3D 相机方向.
 * @property pitch 3D 相机倾角.
 * @property position 相机位置.
 */
public final class FootprintImmersiveCamera {
    public final FootprintCamera position;
    public final float bearing;
    public final float pitch;

    public FootprintImmersiveCamera(FootprintCamera position, float bearing, float pitch) {
        this.position = position;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    /**
     * Builds a changed copy: position always comes from the argument, pitch always from original,
     * and bearing comes from original when bit value 2 of flags is set, else from the argument.
     * For example, flags 2 with bearing 90 keeps the original bearing, while flags 0 uses 90.
     */
    public static FootprintImmersiveCamera copy$default(FootprintImmersiveCamera original, FootprintCamera position, float bearing, int flags) {
        FootprintImmersiveCamera copy;
        float newBearing;
        if ((flags & 2) != 0) {
            newBearing = original.bearing;
        } else {
            newBearing = bearing;
        }
        float pitch = original.pitch;
        copy = new FootprintImmersiveCamera(position, newBearing, pitch);
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FootprintImmersiveCamera)) {
            return false;
        }
        FootprintImmersiveCamera other = (FootprintImmersiveCamera) o;
        if (!position.equals(other.position)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(bearing, other.bearing) != 0) {
            return false;
        }
        if (Float.compare(pitch, other.pitch) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = position.hashCode() * 31;
        int bearingHash = TextUtils2.hashFloat(this.bearing, hash, 31);
        return Float.hashCode(pitch) + bearingHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FootprintImmersiveCamera(position=");
        sb.append(position);
        sb.append(", bearing=");
        sb.append(bearing);
        sb.append(", pitch=");
        return EaseUtil.appendFloatSuffix(sb, pitch, ")");
    }
}
