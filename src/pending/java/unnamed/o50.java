/*
 * Combines several sz3 loaders, each wrapped in an n50 with its list of track types, into one sz3.
 * g returns the smallest reported position, and l keeps advancing the loaders at that position or
 * at or below info.a until a round makes no progress. n prefers loaders carrying type 1, 2 or 4
 * and remembers their minimum in b for later calls, while s forwards a position to every entry.
 * Long.MIN_VALUE means a loader has nothing to report.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.util.Assertions;
import java.util.List;

public final class o50 implements sz3 {
    public final ImmutableList a;
    public long b;

    public o50(List loaders, List trackTypes) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int size = loaders.size();
        int size1 = trackTypes.size();
        // Both lists must be the same length, since entries are paired by index, and checkArgument
        // throws IllegalArgumentException otherwise.
        Assertions.checkArgument(size == size1);
        for (int i = 0; i < loaders.size(); i++) {
            builder.add(new n50((sz3) loaders.get(i), (List) trackTypes.get(i)));
        }
        this.a = builder.build();
        // b starts at the value one above Long.MIN_VALUE, which n treats as nothing recorded yet.
        this.b = -9223372036854775807L;
    }

    @Override
    public final boolean a() {
        for (int i = 0; i < this.a.size(); i++) {
            if (((n50) this.a.get(i)).a.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long g() {
        long min = Long.MAX_VALUE;
        for (int i = 0; i < this.a.size(); i++) {
            long position = ((n50) this.a.get(i)).a.g();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        // Loaders reporting Long.MIN_VALUE are skipped. Positions MIN, 500 and 300 give 300, while
        // an empty list or all MIN gives Long.MIN_VALUE.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public final boolean l(yc2 info) {
        boolean madeProgress = false;
        boolean progressThisRound;
        do {
            long next = g();
            if (next == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressThisRound = false;
            for (int i = 0; i < this.a.size(); i++) {
                long position = ((n50) this.a.get(i)).a.g();
                // A loader is also advanced when its position is not after info.a, even if it is
                // not the overall minimum.
                boolean behind = position != Long.MIN_VALUE && position <= info.a;
                if (position == next || behind) {
                    progressThisRound |= ((n50) this.a.get(i)).a.l(info);
                }
            }
            madeProgress |= progressThisRound;
        } while (progressThisRound);
        return madeProgress;
    }

    @Override
    public final long n() {
        long typedMin = Long.MAX_VALUE;
        long anyMin = Long.MAX_VALUE;
        for (int i = 0; i < this.a.size(); i++) {
            n50 entry = (n50) this.a.get(i);
            long position = entry.a.n();
            ImmutableList types = entry.b;
            // Loaders carrying type 1, 2 or 4 take precedence
            if ((types.contains(1) || types.contains(2) || types.contains(4)) && position != Long.MIN_VALUE) {
                typedMin = Math.min(typedMin, position);
            }
            if (position != Long.MIN_VALUE) {
                anyMin = Math.min(anyMin, position);
            }
        }
        if (typedMin != Long.MAX_VALUE) {
            // The typed minimum is stored in b so it can be reported when typed loaders later have
            // no position.
            this.b = typedMin;
            return typedMin;
        }
        if (anyMin != Long.MAX_VALUE) {
            // Without a typed position, the last stored typed minimum wins over the rest. With b
            // at 400 and one untyped loader at 800, the result is 400, and with nothing stored it
            // would be 800.
            return this.b != -9223372036854775807L ? this.b : anyMin;
        }
        // When every loader reports Long.MIN_VALUE the result is Long.MIN_VALUE, and b is left
        // unchanged.
        return Long.MIN_VALUE;
    }

    @Override
    public final void s(long position) {
        for (int i = 0; i < this.a.size(); i++) {
            ((n50) this.a.get(i)).s(position);
        }
    }
}
