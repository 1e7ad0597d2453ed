package unnamed;

import kotlin.comparisons.ComparisonsKt;

import android.app.ApplicationExitInfo;

import androidx.compose.ui.geometry.Rect;
import java.io.File;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Kinds of ComparatorSelector that nothing in the tree constructs and that stay out: 0-4 and 9, Compose focus internals (FocusTarget, FocusModifier, FocusEntry), with the shared instances of kinds 0 to 4, which nothing reads; 5, 6 (Range2.value), 15 (NamedEntry), 16 (TimestampedEntry), 18 (TimedCurve), 23 (ScoredItem) and the default (BoxEntry.order): another version's types, no line of the tree shapes them. The other kinds are in ComparatorSelector.
/**
 * One comparator class holding many orderings; kind picks the ordering, and only kinds 0 to 4 have
 * shared instances.
 */
public final class ComparatorSelectorRest implements Comparator {
    public final int kind;
    public static final ComparatorSelectorRest FOCUS_ORDER = new ComparatorSelectorRest(0);
    public static final ComparatorSelectorRest BOUNDS_ASCENDING = new ComparatorSelectorRest(1);
    public static final ComparatorSelectorRest PRIORITY_DESCENDING = new ComparatorSelectorRest(2);
    public static final ComparatorSelectorRest BOUNDS_DESCENDING = new ComparatorSelectorRest(3);
    public static final ComparatorSelectorRest PAIR_BY_BOUNDS = new ComparatorSelectorRest(4);

    public ComparatorSelectorRest(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int modifier2;
        switch (this.kind) {
            case 0: {
                FocusTarget focusTarget = (FocusTarget) obj;
                FocusTarget focusTarget2 = (FocusTarget) obj2;
                // Attached targets sort before detached ones; two detached targets compare equal.
                if (ResultUtils.isAttached(focusTarget) && ResultUtils.isAttached(focusTarget2)) {
                    FocusModifier modifier3 = FrameStore.modifierOf(focusTarget);
                    FocusModifier modifier4 = FrameStore.modifierOf(focusTarget2);
                    if (!Intrinsics.areEqual(modifier3, modifier4)) {
                        // Ancestor chains, stored root first
                        Object[] stackA = new FocusModifier[16];
                        int sizeA = 0;
                        for (FocusModifier currentA = modifier3; currentA != null; currentA = currentA.parent()) {
                            int index = sizeA + 1;
                            if (stackA.length < index) {
                                int length = stackA.length;
                                // Capacity at least doubles, so a chain of 20 grows the array from
                                // 16 to 32.
                                Object[] grown = new Object[Math.max(index, length * 2)];
                                System.arraycopy(stackA, 0, grown, 0, length);
                                stackA = grown;
                            }
                            if (sizeA != 0) {
                                System.arraycopy(stackA, 0, stackA, 1, sizeA);
                            }
                            stackA[0] = currentA;
                            sizeA++;
                        }
                        Object[] stackB = new FocusModifier[16];
                        int sizeB = 0;
                        for (FocusModifier currentB = modifier4; currentB != null; currentB = currentB.parent()) {
                            int index = sizeB + 1;
                            if (stackB.length < index) {
                                int length = stackB.length;
                                Object[] grown = new Object[Math.max(index, length * 2)];
                                System.arraycopy(stackB, 0, grown, 0, length);
                                stackB = grown;
                            }
                            if (sizeB != 0) {
                                System.arraycopy(stackB, 0, stackB, 1, sizeB);
                            }
                            stackB[0] = currentB;
                            sizeB++;
                        }
                        // Only the depth both chains share is walked; the first differing ancestor
                        // decides the order by its rank among siblings.
                        int common = Math.min(sizeA - 1, sizeB - 1);
                        if (common >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(stackA[i], stackB[i])) {
                                    return Intrinsics.compare(((FocusModifier) stackA[i]).rank(), ((FocusModifier) stackB[i]).rank());
                                }
                                if (i == common) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when one chain is a prefix of the other or no level differs; the
                        // pair is then logged and treated as equal.
                        Logger2.log("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (ResultUtils.isAttached(focusTarget)) {
                        return -1;
                    }
                    if (ResultUtils.isAttached(focusTarget2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1:
                FocusEntry first = (FocusEntry) obj;
                FocusEntry second = (FocusEntry) obj2;
                Rect a = first.bounds();
                Rect b = second.bounds();
                // Orders left to right, then by top, bottom and right as tie-breakers.
                int res = Float.compare(a.getLeft(), b.getLeft());
                if (res == 0 && (res = Float.compare(a.getTop(), b.getTop())) == 0 && (res = Float.compare(a.getBottom(), b.getBottom())) == 0) {
                    res = Float.compare(a.getRight(), b.getRight());
                }
                return res;
            case 2:
                FocusModifier focusModifier = (FocusModifier) obj;
                FocusModifier focusModifier2 = (FocusModifier) obj2;
                // Higher priority sorts first; the hash code breaks ties so distinct modifiers are
                // not reported equal.
                modifier2 = Intrinsics.compare(focusModifier2.priority, focusModifier.priority);
                return modifier2 != 0 ? modifier2 : Intrinsics.compare(focusModifier.hashCode(), focusModifier2.hashCode());
            case 3:
                FocusEntry first2 = (FocusEntry) obj;
                FocusEntry second2 = (FocusEntry) obj2;
                Rect a2 = first2.bounds();
                Rect b2 = second2.bounds();
                // Mirror of kind 1 for right-to-left order: larger right edge first, with left
                // descending as the last tie-breaker.
                int res2 = Float.compare(b2.getRight(), a2.getRight());
                if (res2 == 0 && (res2 = Float.compare(a2.getTop(), b2.getTop())) == 0 && (res2 = Float.compare(a2.getBottom(), b2.getBottom())) == 0) {
                    res2 = Float.compare(b2.getLeft(), a2.getLeft());
                }
                return res2;
            case 4:
                Pair first3 = (Pair) obj;
                Pair second3 = (Pair) obj2;
                int res3 = Float.compare(((Rect) first3.getFirst()).getTop(), ((Rect) second3.getFirst()).getTop());
                // Orders pairs by the top of their first bounds, then by bottom.
                return res3 == 0 ? Float.compare(((Rect) first3.getFirst()).getBottom(), ((Rect) second3.getFirst()).getBottom()) : res3;
            case 5:
                return Integer.valueOf(((Range2) obj).value).compareTo(((Range2) obj2).value);
            case 6:
                return Integer.valueOf(((Range2) obj).value).compareTo(((Range2) obj2).value);
            case 9:
                FocusModifier focusModifier3 = (FocusModifier) obj;
                FocusModifier focusModifier4 = (FocusModifier) obj2;
                modifier2 = Intrinsics.compare(focusModifier3.priority, focusModifier4.priority);
                // Same as kind 2 but ascending: lower priority first, hash code as tie-breaker.
                return modifier2 != 0 ? modifier2 : Intrinsics.compare(focusModifier3.hashCode(), focusModifier4.hashCode());
            case 15:
                return ComparisonsKt.compareValues(((NamedEntry) obj).name, ((NamedEntry) obj2).name);
            case 16:
                return Long.valueOf(((TimestampedEntry) obj).timestamp).compareTo(Long.valueOf(((TimestampedEntry) obj2).timestamp));
            case 18:
                return Float.valueOf(((TimedCurve) obj).time).compareTo(Float.valueOf(((TimedCurve) obj2).time));
            case 23:
                return Double.valueOf(((ScoredItem) obj).score).compareTo(Double.valueOf(((ScoredItem) obj2).score));
            default:
                // Any kind above 27 falls back to ordering by the entry's order value.
                return Long.valueOf(((BoxEntry) obj).order).compareTo(Long.valueOf(((BoxEntry) obj2).order));
        }
    }
}
