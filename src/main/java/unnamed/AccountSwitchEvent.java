package unnamed;

/** The Configurations page's event that opens the account page over it (Dispatcher7 case 7). */
public final class AccountSwitchEvent implements NoticeItem {
}
