/*
 * Value that holds an optional photo, a queue list and an index. It comes with a copy helper that
 * can keep chosen fields from an existing selection, plus value-based equals, hashCode and
 * toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {
    public final PhotoItem photo;
    public final List queue;
    public final int index;

    public Selection2(PhotoItem photo, List queue, int index) {
        super();
        this.photo = photo;
        this.queue = queue;
        this.index = index;
    }

    /**
     * Bit 2 of defaultsMask keeps the old queue and bit 4 keeps the old index; the photo argument
     * is used as passed in every case. For example, mask 6 with photo p gives Selection2(p,
     * selection.queue, selection.index).
     */
    public static Selection2 copy(Selection2 selection, PhotoItem photo, ArrayList queue, int index, int defaultsMask) {
        List newQueue = queue;
        if ((defaultsMask & 2) != 0) {
            newQueue = selection.queue;
        }
        if ((defaultsMask & 4) != 0) {
            index = selection.index;
        }
        // Rejects a null selection even when neither mask bit reads a field from it.
        selection.getClass();
        return new Selection2(photo, newQueue, index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // photo may be null and is compared null-safely; queue must be non-null because equals
            // is called on it.
            return other instanceof Selection2 && Intrinsics.areEqual(this.photo, ((Selection2) other).photo) && this.queue.equals(((Selection2) other).queue) && this.index == ((Selection2) other).index;

        }
        return true;

    }

    @Override
    public final int hashCode() {
        int photoHash = this.photo == null ? 0 : this.photo.hashCode();
        // The photo hash (0 when photo is null) times 31 is combined with the queue through
        // HashCombiner, and the index hash is added afterwards.
        int combined = HashCombiner.combine(photoHash * 31, 31, this.queue);
        return Integer.hashCode(this.index) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Selection(photo=");
        builder.append(this.photo);
        builder.append(", queue=");
        builder.append(this.queue);
        builder.append(", index=");
        // Finishes the text with the index and a closing parenthesis through TextUtils2.
        return TextUtils2.appendIntSuffix(builder, this.index, ")");
    }
}
