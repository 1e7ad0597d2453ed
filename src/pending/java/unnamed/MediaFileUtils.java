package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds the main window's NavigationStack from a WorkspaceNavigationSnapshot (destination and return origins). */
public final class MediaFileUtils {
    public static final NavigationStack buildNavigationStack(WorkspaceNavigationSnapshot snapshot, boolean withHome) {
        snapshot.getClass();
        ArrayList<PageBase> list = new ArrayList<>();
        appendPath(list, snapshot.destination, snapshot.origins, new HashSet<Destination>());
        if (withHome && (list.isEmpty() || list.get(0).destination() != Destination.Empty)) {
            list.add(0, new PageDestination(Destination.Empty));
        }
        return new NavigationStack(list);
    }

    public static final NavigationStack createDefaultStack(Destination destination) {
        destination.getClass();
        ArrayList<PageBase> list = new ArrayList<>();
        list.add(new PageDestination(destination));
        return new NavigationStack(list);
    }

    public static final PageBase createSwitchAction(Destination destination, Destination origin) {
        destination.getClass();
        origin.getClass();
        switch (destination.ordinal()) {
            case 4:
                return new WatermarkSettingsRoute(origin);
            case 5:
                return new ConfigurationsRoute(origin);
            case 8:
                return new AccountRoute(origin);
            case 9:
                return new AboutRoute(origin);
            default:
                return new PageDestination(destination);
        }
    }

    private static void appendPath(List<PageBase> list, Destination destination, WorkspaceReturnOrigins origins, Set<Destination> visited) {
        if (!visited.add(destination)) {
            return;
        }
        Destination origin;
        switch (destination.ordinal()) {
            case 4:
                origin = origins.watermarkSettings;
                break;
            case 5:
                origin = origins.configurations;
                break;
            case 8:
                origin = origins.account;
                break;
            case 9:
                origin = origins.about;
                break;
            case 10:
            case 12:
            case 13:
                appendPath(list, Destination.Profile, origins, visited);
                list.add(new PageDestination(destination));
                return;
            default:
                list.add(new PageDestination(destination));
                return;
        }
        appendPath(list, origin, origins, visited);
        list.add(createSwitchAction(destination, origin));
    }
}
