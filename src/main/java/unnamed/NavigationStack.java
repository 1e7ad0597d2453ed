package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The main window's back stack of pages (bottom first); BoardController mirrors its top and the return origins into ProfileMode holders. */
public final class NavigationStack {
    public final List<PageBase> entries;
    public final List<PageBase> items;

    public NavigationStack(List<PageBase> entries) {
        entries.getClass();
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
        this.items = this.entries;
    }

    public final NavigationStack push(PageBase page) {
        page.getClass();
        ArrayList<PageBase> list = new ArrayList<>(this.entries);
        if (list.isEmpty() || !list.get(list.size() - 1).equals(page)) {
            list.add(page);
        }
        return new NavigationStack(list);
    }

    public final NavigationStack pop() {
        if (this.entries.size() <= 1) {
            return this;
        }
        return new NavigationStack(this.entries.subList(0, this.entries.size() - 1));
    }

    public final NavigationStack popTo(Destination destination) {
        destination.getClass();
        for (int i = this.entries.size() - 1; i >= 0; i--) {
            if (this.entries.get(i).destination() == destination) {
                return new NavigationStack(this.entries.subList(0, i + 1));
            }
        }
        return this;
    }

    public final NavigationStack reversed() {
        ArrayList<PageBase> list = new ArrayList<>(this.entries);
        Collections.reverse(list);
        return new NavigationStack(list);
    }

    public final NavigationStack merge(PageBase page) {
        return push(page);
    }

    public final WorkspaceNavigationSnapshot toSnapshot(WorkspaceReturnOrigins origins) {
        origins.getClass();
        WorkspaceReturnOrigins result = origins;
        for (PageBase page : this.entries) {
            if (page instanceof AboutRoute) {
                result = WorkspaceReturnOrigins.copy$default(result, ((AboutRoute) page).origin, null, null, null, 14);
            } else if (page instanceof WatermarkSettingsRoute) {
                result = WorkspaceReturnOrigins.copy$default(result, null, ((WatermarkSettingsRoute) page).origin, null, null, 13);
            } else if (page instanceof ConfigurationsRoute) {
                result = WorkspaceReturnOrigins.copy$default(result, null, null, ((ConfigurationsRoute) page).origin, null, 11);
            } else if (page instanceof AccountRoute) {
                result = WorkspaceReturnOrigins.copy$default(result, null, null, null, ((AccountRoute) page).origin, 7);
            }
        }
        Destination top = this.entries.isEmpty() ? Destination.Empty : this.entries.get(this.entries.size() - 1).destination();
        return new WorkspaceNavigationSnapshot(top, result);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NavigationStack) && this.entries.equals(((NavigationStack) obj).entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationStack(entries=" + this.entries + ")";
    }
}
