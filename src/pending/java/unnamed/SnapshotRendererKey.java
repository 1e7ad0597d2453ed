package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotRendererKey {
    public final int width;
    public final int height;
    public final float ratio;
    public final String style;

    public SnapshotRendererKey(int i, int i2, float f, String str) {
        // The style must not be null; hashCode relies on it.
        str.getClass();
        this.width = i;
        this.height = i2;
        this.ratio = f;
        this.style = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotRendererKey)) {
            return false;
        }
        SnapshotRendererKey other = (SnapshotRendererKey) obj;
        // Float.compare makes NaN ratios equal and 0.0 differ from -0.0, in line with hashFloat.
        if (this.width != other.width || this.height != other.height || Float.compare(this.ratio, other.ratio) != 0) {
            return false;
        }
        String str = this.style;
        String str2 = other.style;
        return Intrinsics.areEqual(str, str2);
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode() + TextUtils2.hashFloat(this.ratio, TextUtils2.hashInt(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilderIntPair(this.width, this.height, "SnapshotRendererKey(width=", ", height=", ", ratio=");
        builder.append(this.ratio);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(")");
        return builder.toString();
    }
}
