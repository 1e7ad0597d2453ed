/*
 * Immutable value holding route and chapter progress, stop indices, a media time, growth and
 * emphasis amounts, and an optional immersive frame. A defaults constructor fills the later fields
 * from a bitmask. copyWith builds a frame that keeps or zeroes the media time and keeps or swaps
 * the immersive part. equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FootprintStoryFrame {
    public final float chapterMapProgress;
    public final float chapterPhotoProgress;
    public final Integer chapterIndex;
    public final float emphasis;
    public final float growth;
    public final FootprintImmersiveFrame immersive;
    /**
     * activeStop and chapterIndex may be null, unlike reachedStop.
     */
    public final Integer activeStop;
    public final long mediaTimeUs;
    public final int reachedStop;
    public final float routeProgress;

    /**
     * Bit 64 sets growth to 1.0, bit 128 sets emphasis to 0.0, bit 256 copies chapterPhotoProgress
     * into chapterMapProgress, and bit 512 sets immersive to null; lower bits are ignored. For a
     * mask of 576 (64 | 512), growth becomes 1.0 and immersive becomes null, while emphasis and
     * chapterMapProgress keep the values passed in.
     */
    public FootprintStoryFrame(float f, int i, Integer num, long j, Integer num2, float f2, float f3, float f4, float f5, FootprintImmersiveFrame footprintImmersiveFrame, int i2) {
        this(f, i, num, j, num2, f2, (i2 & 64) != 0 ? 1.0f : f3, (i2 & 128) != 0 ? 0.0f : f4, (i2 & 256) != 0 ? f2 : f5, (i2 & 512) != 0 ? null : footprintImmersiveFrame);
    }

    /**
     * Copies every field but two. Bit 8 of the mask keeps mediaTimeUs, otherwise it becomes 0. Bit
     * 512 keeps the old immersive frame, otherwise the one passed in is used. With mask 512 the
     * result has mediaTimeUs 0 and the original immersive frame; with mask 8 it keeps the time and
     * takes the new immersive frame.
     */
    public static FootprintStoryFrame copyWith(FootprintStoryFrame frame, FootprintImmersiveFrame footprintImmersiveFrame, int i) {
        float f = frame.routeProgress;
        int i2 = frame.reachedStop;
        Integer num = frame.activeStop;
        long j = (i & 8) != 0 ? frame.mediaTimeUs : 0L;
        Integer num2 = frame.chapterIndex;
        float f2 = frame.chapterPhotoProgress;
        float f3 = frame.growth;
        float f4 = frame.emphasis;
        float f5 = frame.chapterMapProgress;
        FootprintImmersiveFrame footprintImmersiveFrame2 = (i & 512) != 0 ? frame.immersive : footprintImmersiveFrame;
        return new FootprintStoryFrame(f, i2, num, j, num2, f2, f3, f4, f5, footprintImmersiveFrame2);
    }

    public FootprintStoryFrame(float f, int i, Integer num, long j, Integer num2, float f2, float f3, float f4, float f5, FootprintImmersiveFrame footprintImmersiveFrame) {
        this.routeProgress = f;
        this.reachedStop = i;
        this.activeStop = num;
        this.mediaTimeUs = j;
        this.chapterIndex = num2;
        this.chapterPhotoProgress = f2;
        this.growth = f3;
        this.emphasis = f4;
        this.chapterMapProgress = f5;
        this.immersive = footprintImmersiveFrame;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; the
     * nullable fields use Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintStoryFrame)) {
            return false;
        }
        FootprintStoryFrame footprintStoryFrame = (FootprintStoryFrame) obj;
        if (Float.compare(this.routeProgress, footprintStoryFrame.routeProgress) != 0) {
            return false;
        }
        if (this.reachedStop != footprintStoryFrame.reachedStop) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeStop, footprintStoryFrame.activeStop)) {
            return false;
        }
        if (this.mediaTimeUs != footprintStoryFrame.mediaTimeUs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterIndex, footprintStoryFrame.chapterIndex)) {
            return false;
        }
        if (Float.compare(this.chapterPhotoProgress, footprintStoryFrame.chapterPhotoProgress) != 0) {
            return false;
        }
        if (Float.compare(this.growth, footprintStoryFrame.growth) != 0) {
            return false;
        }
        if (Float.compare(this.emphasis, footprintStoryFrame.emphasis) != 0) {
            return false;
        }
        if (Float.compare(this.chapterMapProgress, footprintStoryFrame.chapterMapProgress) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.immersive, footprintStoryFrame.immersive);
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31 through the TextUtils2 helpers;
        // a null activeStop, chapterIndex or immersive adds 0.
        int hash = Float.hashCode(this.routeProgress);
        int hashInt = this.reachedStop;
        int hashResult = TextUtils2.hashInt(hashInt, hash * 31, 31);
        Integer activeStopTen = this.activeStop;
        hashInt = (hashResult + (activeStopTen != null ? activeStopTen.hashCode() : 0)) * 31;
        hashInt = TextUtils2.hashLong(hashInt, 31, this.mediaTimeUs);
        activeStopTen = this.chapterIndex;
        hashInt = (hashInt + (activeStopTen != null ? activeStopTen.hashCode() : 0)) * 31;
        hashInt = TextUtils2.hashFloat(this.chapterPhotoProgress, hashInt, 31);
        hashInt = TextUtils2.hashFloat(this.growth, hashInt, 31);
        hashInt = TextUtils2.hashFloat(this.emphasis, hashInt, 31);
        hashInt = TextUtils2.hashFloat(this.chapterMapProgress, hashInt, 31);
        FootprintImmersiveFrame immersiveFrame = this.immersive;
        return hashInt + (immersiveFrame != null ? immersiveFrame.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FootprintStoryFrame(routeProgress=" + this.routeProgress + ", reachedStop=" + this.reachedStop
                + ", activeStop=" + this.activeStop + ", mediaTimeUs=" + this.mediaTimeUs + ", chapterIndex="
                + this.chapterIndex + ", chapterPhotoProgress=" + this.chapterPhotoProgress + ", growth="
                + this.growth + ", emphasis=" + this.emphasis + ", chapterMapProgress=" + this.chapterMapProgress
                + ", immersive=" + this.immersive + ")";
    }
}
