/*
 * A permutation of 0..n-1 stored together with its inverse and the Random it draws from.
 * insertRandomly builds a larger permutation: the new values 0..count-1 sit at random positions in
 * random order, and every old value is shifted up by count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final Random random;
    public final int[] inverse;
    public final int[] forward;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    // Returns a copy with `count` new elements inserted at random positions
    public final Permutation insertRandomly(int count) {
        int[] positions = new int[count];
        int[] insertedValues = new int[count];
        int i = 0;
        int[] current;
        Random rng;
        while (true) {
            current = this.forward;
            rng = this.random;
            if (i >= count) {
                break;
            }
            // Each insert picks a gap in 0..n independently, so several inserts may share a gap;
            // sorting afterwards keeps them in order.
            positions[i] = rng.nextInt(current.length + 1);
            int next = i + 1;
            // Inside-out shuffle, after which insertedValues holds a uniformly random ordering of
            // 0..count-1.
            int swapIndex = rng.nextInt(next);
            insertedValues[i] = insertedValues[swapIndex];
            insertedValues[swapIndex] = i;
            i = next;
        }
        Arrays.sort(positions);
        int[] result = new int[current.length + count];
        int insertIndex = 0;
        int oldIndex = 0;
        for (int k = 0; k < current.length + count; k++) {
            // Example: forward [0, 1], count 1 and gap 1 give [1, 0, 2]. Old 0 becomes 1, the new
            // 0 goes in, then old 1 becomes 2.
            if (insertIndex < count && oldIndex == positions[insertIndex]) {
                result[k] = insertedValues[insertIndex];
                insertIndex++;
            } else {
                int value = current[oldIndex];
                oldIndex++;
                result[k] = value;
                if (value >= 0) {
                    result[k] = result[k] + count;
                }
            }
        }
        // The new instance gets a Random seeded from this one, which also advances this one's
        // sequence.
        return new Permutation(result, new Random(rng.nextLong()));
    }

    public Permutation(int[] values, Random random) {
        this.forward = values;
        this.random = random;
        this.inverse = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            // Values must be a permutation of 0..n-1: a repeated value leaves an inverse slot
            // stale, and an out-of-range value throws.
            this.inverse[values[i]] = i;
        }
    }
}
