// PageState: a paged list's state as PagedLoader holds it: the page reached (ReceiverAction kind 3 asks for the next one).
package unnamed;

public final class PageState {
    public final int page;

    public PageState(int page) {
        this.page = page;
    }

    /** A copy with the given page unless bit 6 of the mask keeps the old one; the other arguments are the fields no line reads. */
    public static PageState copy(PageState state, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int page, int mask) {
        return new PageState((mask & 64) != 0 ? state.page : page);
    }
}
