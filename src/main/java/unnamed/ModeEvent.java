package unnamed;

/** The Configurations page's event that goes back to the page it was opened from (Dispatcher7 case 7). */
public final class ModeEvent implements NoticeItem {
    public static final ModeEvent INSTANCE = new ModeEvent();

    private ModeEvent() {
    }
}
