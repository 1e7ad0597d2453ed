package unnamed;

/** The Configurations page's event that reloads the account's avatar (Dispatcher7 case 7). */
public final class RefreshEvent implements NoticeItem {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }
}
