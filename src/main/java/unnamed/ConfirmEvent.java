package unnamed;

/** The Configurations page's event that commits the workspace profile while it is loaded (Dispatcher7 case 7). */
public final class ConfirmEvent implements NoticeItem {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();

    private ConfirmEvent() {
    }
}
