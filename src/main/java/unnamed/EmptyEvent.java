package unnamed;

/** The Configurations page's event that goes home (Dispatcher7 case 7). */
public final class EmptyEvent implements NoticeItem {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }
}
