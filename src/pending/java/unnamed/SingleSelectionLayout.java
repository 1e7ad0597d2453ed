package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSelectionLayout implements wx3 {
    public final boolean isStartHandle;
    public final int startPosition;
    public final int endPosition;
    public final zw3 selection;
    public final tw3 info;

    public SingleSelectionLayout(boolean isStartHandle, int startPosition, int endPosition, zw3 selection, tw3 info) {
        this.isStartHandle = isStartHandle;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.selection = selection;
        this.info = info;
    }

    @Override
    public final boolean a() {
        return this.isStartHandle;
    }

    @Override
    public final tw3 b() {
        return this.info;
    }

    @Override
    public final zw3 c() {
        return this.selection;
    }

    @Override
    public final tw3 d() {
        return this.info;
    }

    @Override
    public final tw3 e() {
        return this.info;
    }

    @Override
    public final int f() {
        return this.startPosition;
    }

    /**
     * It returns true when the layout should be treated as changed. It returns false only when
     * both layouts are single layouts with a selection, and they share positions, handle, and the
     * a, c and d fields of info.
     */
    @Override
    public final boolean g(wx3 other) {
        if (this.selection != null && other != null && (other instanceof SingleSelectionLayout)) {
            SingleSelectionLayout layout = (SingleSelectionLayout) other;
            if (this.startPosition == layout.startPosition && this.endPosition == layout.endPosition && this.isStartHandle == layout.isStartHandle) {
                tw3 otherInfo = layout.info;
                tw3 ownInfo = this.info;
                // Only these three info fields are compared; other fields of info do not count as
                // a change.
                if (ownInfo.a == otherInfo.a && ownInfo.c == otherInfo.c && ownInfo.d == otherInfo.d) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void h(Function1 callback) {
    }

    @Override
    public final ez2 i(zw3 newSelection) {
        // The direction flag of the incoming selection may be stale, because it is rechecked
        // against the offsets of the two ends.
        boolean crossed = newSelection.c;
        yw3 end = newSelection.b;
        yw3 start = newSelection.a;
        // flip the crossed flag when it disagrees with the actual order of the ends
        if ((!crossed && start.b > end.b) || (crossed && start.b <= end.b)) {
            newSelection = zw3.a(newSelection, null, null, !crossed, 3);
        }
        long id = this.info.a;
        ez2 empty = ze2.a;
        ez2 map = new ez2();
        // The result holds one entry, keyed by the id of this layout's only info.
        map.h(id, newSelection);
        return map;
    }

    @Override
    public final int j() {
        return this.endPosition;
    }

    @Override
    public final tw3 k() {
        return this.info;
    }

    @Override
    public final bb0 l() {
        int start = this.startPosition;
        int end = this.endPosition;
        if (start < end) {
            return bb0.NOT_CROSSED;
        }
        if (start > end) {
            return bb0.CROSSED;
        }
        return this.info.b();
    }

    @Override
    public final int m() {
        // This layout always describes exactly one selectable.
        return 1;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + l() + ", info=\n\t" + this.info + ')';
    }
}
