/*
 * Holds a scale, a limit and an optional value, and turns them into a FloatPairNode. map passes
 * the value through the cache scope mapper as a FloatList when it is non-null, and passes null
 * otherwise. Equality and hashing use all three fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
public final class FloatPairModifierFactory implements ViewLayer {

    public final float scale;
    public final float limit;
    public final Object value;

    public FloatPairModifierFactory(float f, float f2, Object obj) {
        this.scale = f;
        this.limit = f2;
        this.value = obj;
    }

    public FloatPairModifierFactory(int i, Object obj) {
        // The defaults are scale 1.0 and limit 1500. Bit 4 of i drops obj, so i of 4 gives a null
        // value whatever obj is.
        this(1.0f, 1500.0f, (i & 4) != 0 ? null : obj);
    }

    @Override
    public final Modifier.Node map(CacheScope cacheScope) {
        Object obj = this.value;
        return new FloatPairNode(this.scale, this.limit, obj == null ? null : (FloatList) cacheScope.mapper.mapData(obj));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatPairModifierFactory) {
            FloatPairModifierFactory floatPairModifierFactory = (FloatPairModifierFactory) obj;
            if (floatPairModifierFactory.scale == this.scale && floatPairModifierFactory.limit == this.limit && Intrinsics.areEqual(floatPairModifierFactory.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.value;
        // The value hash times 31 seeds the scale hash, and the limit hash is added last.
        return Float.hashCode(this.limit) + TextUtils2.hashFloat(this.scale, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }
}
