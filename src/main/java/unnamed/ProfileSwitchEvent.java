package unnamed;

/** The Configurations page's event that opens the watermark settings page (水印设置) over it (Dispatcher7 case 7). */
public final class ProfileSwitchEvent implements NoticeItem {
    public static final ProfileSwitchEvent INSTANCE = new ProfileSwitchEvent();

    private ProfileSwitchEvent() {
    }
}
