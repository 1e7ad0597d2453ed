/*
 * Function1 that stores a result from the image pipeline into a shared draft and publishes it, but
 * only while the request that produced it is still current. Kind 0 takes a Bitmap and kind 1 takes
 * a FootprintImmersiveAtlas. Both read the draft from the same Ref.ObjectRef, so filters sharing
 * one holder add their results to the latest draft, not to a stale copy. The returned Boolean
 * reports whether the value was accepted.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;

public final class ImageRequestFilter implements Function1 {
    public final int kind;
    /**
     * Mutable holder shared with the caller. The current FootprintImmersiveDraft lives in element
     * and is replaced after each accepted result.
     */
    public final Ref.ObjectRef stateHolder;
    public final RouteState callback;
    public final int targetSize;
    public final LayoutSpec transformation;
    public final MapType scale;
    public final boolean skipMemory;
    public final boolean skipDisk;
    public final boolean onlyIfCached;
    public final MutableIntState options;
    public final MutableState colorSpace;
    public final Navigator listener;

    public ImageRequestFilter(Ref.ObjectRef cacheStore, RouteState imageCallback, int i, LayoutSpec layoutSpec, MapType mapType, boolean z, boolean z2, boolean z3, MutableIntState frameCounter, MutableState stateHolder5, Navigator navigator, int i2) {
        this.kind = i2;
        this.stateHolder = cacheStore;
        this.callback = imageCallback;
        this.targetSize = i;
        this.transformation = layoutSpec;
        this.scale = mapType;
        this.skipMemory = z;
        this.skipDisk = z2;
        this.onlyIfCached = z3;
        this.options = frameCounter;
        this.colorSpace = stateHolder5;
        this.listener = navigator;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                Ref.ObjectRef cacheStore = this.stateHolder;
                int i = this.targetSize;
                RouteState imageCallback = this.callback;
                // Every captured request parameter is passed to the staleness check. If the route
                // is no longer current, FALSE is returned and neither the holder nor the callback
                // is touched.
                if (!RouteStreetLoader.isRouteStillCurrent(i, imageCallback, this.transformation, this.scale, this.skipMemory, this.skipDisk, this.onlyIfCached, this.options, this.colorSpace, this.listener)) {
                    return Boolean.FALSE;
                }
                // The new bitmap is copied into the draft most recently stored in the holder, so
                // an atlas set earlier by a kind 1 filter is kept.
                FootprintImmersiveDraft footprintImmersiveDraft = FootprintImmersiveDraft.copy((FootprintImmersiveDraft) cacheStore.element, null, false, 0, bitmap, false, 0, 2015);
                // The holder is updated before publishing, so code reacting to publish already
                // sees the new draft in the holder.
                cacheStore.element = footprintImmersiveDraft;
                imageCallback.publish(footprintImmersiveDraft);
                return Boolean.TRUE;
            default:
                FootprintImmersiveAtlas atlas = (FootprintImmersiveAtlas) obj;
                Ref.ObjectRef cacheStore2 = this.stateHolder;
                int i3 = this.targetSize;
                RouteState imageCallback2 = this.callback;
                if (!RouteStreetLoader.isRouteStillCurrent(i3, imageCallback2, this.transformation, this.scale, this.skipMemory, this.skipDisk, this.onlyIfCached, this.options, this.colorSpace, this.listener)) {
                    return Boolean.FALSE;
                }
                // Same flow as the bitmap case, but the atlas is passed into the copy. A bitmap
                // stored earlier in the shared draft carries over.
                FootprintImmersiveDraft footprintImmersiveDraft2 = FootprintImmersiveDraft.copy((FootprintImmersiveDraft) cacheStore2.element, atlas, false, 0, null, false, 0, 2043);
                cacheStore2.element = footprintImmersiveDraft2;
                imageCallback2.publish(footprintImmersiveDraft2);
                return Boolean.TRUE;
        }
    }
}
