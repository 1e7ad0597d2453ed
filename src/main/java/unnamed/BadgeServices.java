package unnamed;

// Services of WorkspaceBadgeCache: the workspace token source (a Workspace), the badge quota call (an ApiCallCoroutine) and the map badge task (a MapTaskCoroutine).
public final class BadgeServices {
    public final Object workspace;
    public final Object apiCall;
    public final Object mapTask;

    public BadgeServices(Object workspace, Object apiCall, Object mapTask) {
        this.workspace = workspace;
        this.apiCall = apiCall;
        this.mapTask = mapTask;
    }
}
