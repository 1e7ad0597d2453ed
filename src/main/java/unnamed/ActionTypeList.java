// ActionTypeList: a list of actions as they stand now (ActionDispatcher3 22 compares it before it replaces the holder's list).
package unnamed;

import java.util.List;

public final class ActionTypeList {
    public final List items;

    public ActionTypeList(List items) {
        this.items = items;
    }

    public final List current() {
        return this.items;
    }
}
