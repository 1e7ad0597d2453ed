// The services that ProfileStateKt.rememberProfile builds once per context (on the application context) and hands to the profile Owner.
package unnamed;

public final class ProfileDependencies {
    public final Object workspace;
    public final Object loadTask;
    public final Object requestHelper;
    public final Object placeCacheClear;
    public final Object clearTask;
    public final Object profileLoader;
    public final Object importUri;
    public final Object profileRefresh;

    public ProfileDependencies(Object workspace, Object loadTask, Object requestHelper, Object placeCacheClear, Object clearTask, Object profileLoader, Object importUri, Object profileRefresh) {
        this.workspace = workspace;
        this.loadTask = loadTask;
        this.requestHelper = requestHelper;
        this.placeCacheClear = placeCacheClear;
        this.clearTask = clearTask;
        this.profileLoader = profileLoader;
        this.importUri = importUri;
        this.profileRefresh = profileRefresh;
    }
}
