/*
 * Immutable value describing one frame of an immersive footprint view. It holds the camera, an
 * optional patch index with its alpha, street and leg progress, and the vehicle position pair with
 * its heading. It also holds an on-road flag, the patch layers and the vehicle alpha. equals,
 * hashCode and toString all cover the same ten fields, so two frames are equal only when every
 * field matches.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FootprintImmersiveView {
    public final FootprintImmersiveCamera camera;
    public final Integer patchIndex;
    public final float patchAlpha;
    public final float streetProgress;
    public final Pair vehicle;
    public final float heading;
    public final boolean onRoad;
    public final List patchLayers;
    public final float legProgress;
    public final float vehicleAlpha;

    public FootprintImmersiveView(FootprintImmersiveCamera camera, Integer patchIndex, float patchAlpha, float streetProgress, Pair vehicle, float heading, boolean onRoad, List patchLayers, float legProgress, float vehicleAlpha) {
        // vehicle must be non-null, because getClass throws NullPointerException on null;
        // patchIndex is allowed to be null.
        vehicle.getClass();
        this.camera = camera;
        this.patchIndex = patchIndex;
        this.patchAlpha = patchAlpha;
        this.streetProgress = streetProgress;
        this.vehicle = vehicle;
        this.heading = heading;
        this.onRoad = onRoad;
        this.patchLayers = patchLayers;
        this.legProgress = legProgress;
        this.vehicleAlpha = vehicleAlpha;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintImmersiveView)) {
            return false;
        }
        FootprintImmersiveView footprintImmersiveView = (FootprintImmersiveView) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==. patchIndex uses a null-aware comparison.
        return this.camera.equals(footprintImmersiveView.camera) && Intrinsics.areEqual(this.patchIndex, footprintImmersiveView.patchIndex) && Float.compare(this.patchAlpha, footprintImmersiveView.patchAlpha) == 0 && Float.compare(this.streetProgress, footprintImmersiveView.streetProgress) == 0 && Intrinsics.areEqual(this.vehicle, footprintImmersiveView.vehicle) && Float.compare(this.heading, footprintImmersiveView.heading) == 0 && this.onRoad == footprintImmersiveView.onRoad && this.patchLayers.equals(footprintImmersiveView.patchLayers) && Float.compare(this.legProgress, footprintImmersiveView.legProgress) == 0 && Float.compare(this.vehicleAlpha, footprintImmersiveView.vehicleAlpha) == 0;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the camera hash,
        // with a null patchIndex counted as 0. The nested helper calls run innermost first, from
        // patchAlpha outward, and vehicleAlpha's hash is added last.
        int cameraHash = this.camera.hashCode() * 31;
        Integer num = this.patchIndex;
        return Float.hashCode(this.vehicleAlpha) + TextUtils2.hashFloat(this.legProgress, HashCombiner.hashObject(HashCombiner.hashBoolean(TextUtils2.hashFloat(this.heading, (this.vehicle.hashCode() + TextUtils2.hashFloat(this.streetProgress, TextUtils2.hashFloat(this.patchAlpha, (cameraHash + (num == null ? 0 : num.hashCode())) * 31, 31), 31)) * 31, 31), 31, this.onRoad), 31, this.patchLayers), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FootprintImmersiveView(camera=");
        sb.append(this.camera);
        sb.append(", patchIndex=");
        sb.append(this.patchIndex);
        sb.append(", patchAlpha=");
        // One helper call appends patchAlpha, the streetProgress label and value, and the vehicle
        // label.
        TextUtils2.appendFloatPairInPlace(sb, this.patchAlpha, ", streetProgress=", this.streetProgress, ", vehicle=");
        return TextUtils2.appendFloatPair(sb.append(this.vehicle).append(", heading=").append(this.heading).append(", onRoad=").append(this.onRoad).append(", patchLayers=").append(this.patchLayers).append(", legProgress="), this.legProgress, ", vehicleAlpha=", this.vehicleAlpha, ")");
    }
}
