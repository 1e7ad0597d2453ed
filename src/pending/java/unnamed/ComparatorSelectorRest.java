package unnamed;

import kotlin.comparisons.ComparisonsKt;

import android.app.ApplicationExitInfo;

import androidx.compose.ui.geometry.Rect;
import java.io.File;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Kinds of ComparatorSelector that nothing in the tree constructs (Compose focus internals and code from other versions), with the shared instances of kinds 0 to 4, which nothing reads; kept out of the build.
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
            case 7: {
                String a3 = (String) obj;
                String bb = (String) obj2;
                a3.getClass();
                bb.getClass();
                int min = Math.min(a3.length(), bb.length());
                // The first four characters are skipped, so strings equal from index 4 onward
                // compare equal apart from length; the shorter string sorts first.
                int i2 = 4;
                while (true) {
                    if (i2 >= min) {
                        int sa = a3.length();
                        int sb = bb.length();
                        if (sa == sb) {
                            return 0;
                        }
                        if (sa >= sb) {
                            return 1;
                        }
                        return -1;
                    }
                    char ca = a3.charAt(i2);
                    char cb = bb.charAt(i2);
                    if (ca != cb) {
                        if (Intrinsics.compare(ca, cb) >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                    i2++;
                }
            }
            case 8:
                // Newest file first: the arguments are swapped so a later modification time sorts
                // earlier.
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 9:
                FocusModifier focusModifier3 = (FocusModifier) obj;
                FocusModifier focusModifier4 = (FocusModifier) obj2;
                modifier2 = Intrinsics.compare(focusModifier3.priority, focusModifier4.priority);
                // Same as kind 2 but ascending: lower priority first, hash code as tie-breaker.
                return modifier2 != 0 ? modifier2 : Intrinsics.compare(focusModifier3.hashCode(), focusModifier4.hashCode());
            case 12:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 15:
                return ComparisonsKt.compareValues(((NamedEntry) obj).name, ((NamedEntry) obj2).name);
            case 16:
                return Long.valueOf(((TimestampedEntry) obj).timestamp).compareTo(Long.valueOf(((TimestampedEntry) obj2).timestamp));
            case 17:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 18:
                return Float.valueOf(((TimedCurve) obj).time).compareTo(Float.valueOf(((TimedCurve) obj2).time));
            case 19:
                return Long.valueOf(((LyricsLine) obj).timeMs).compareTo(Long.valueOf(((LyricsLine) obj2).timeMs));
            case 21:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 23:
                return Double.valueOf(((ScoredItem) obj).score).compareTo(Double.valueOf(((ScoredItem) obj2).score));
            case 25:
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
            case 27:
                return ComparisonsKt.compareValues((Double) ((Pair) obj).getFirst(), (Double) ((Pair) obj2).getFirst());
            default:
                // Any kind above 27 falls back to ordering by the entry's order value.
                return Long.valueOf(((BoxEntry) obj).order).compareTo(Long.valueOf(((BoxEntry) obj2).order));
        }
    }
}
