package unnamed;

/** The Configurations page's event that shows the Configurations page itself again (Dispatcher7 case 7). */
public final class ClearEvent implements NoticeItem {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }
}
