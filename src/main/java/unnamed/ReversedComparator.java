package unnamed;

/** Comparator that orders as the wrapped BaseComparator, reversed. */
public final class ReversedComparator extends BaseComparator {
    public final BaseComparator forward;

    public ReversedComparator(BaseComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object a, Object b) {
        return forward.compare(b, a);
    }

    @Override
    public BaseComparator reverse() {
        return forward;
    }
}
