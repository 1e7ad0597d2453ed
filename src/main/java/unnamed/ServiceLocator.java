package unnamed;

import android.content.Context;

// App-wide services that the main window takes, bound once to the application context by init(context); the map badge task of the badge services is not known yet (null: the badge cache then shows no map badge).
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public Context context;
    public Workspace currentToken;
    public WorkspaceAccountServices accountServices;
    public SessionSource sessionSource;
    public BadgeServices canvasContext;
    public Workspace versionProvider;
    public LiveWidgetStore liveWidgetStore;
    public WatermarkConfigRenderer renderer;
    public IconAssetSource iconAssets;
    public DepsProvider depsProvider;
    public FootprintLibraryTask footprintLibraryTask;

    public final synchronized ServiceLocator init(Context context) {
        if (this.context != null) {
            return this;
        }
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.currentToken = new Workspace(8);
        this.accountServices = new WorkspaceAccountServices(this.currentToken, new ApiCallCoroutine(applicationContext, 1));
        this.sessionSource = new SessionSource(applicationContext);
        this.canvasContext = new BadgeServices(this.currentToken, new ApiCallCoroutine(applicationContext, 3), null);
        this.versionProvider = this.currentToken;
        this.liveWidgetStore = new LiveWidgetStore(applicationContext, 0);
        this.renderer = new WatermarkConfigRenderer(applicationContext);
        this.iconAssets = new IconAssetSource(applicationContext);
        EditorDeps editorDeps = new EditorDeps(new SaveEvents(), new StaticPhotoExporter(applicationContext));
        this.depsProvider = () -> editorDeps;
        return this;
    }

    public final synchronized FootprintLibraryTask footprintLibraryTask(Context context) {
        if (this.footprintLibraryTask == null) {
            this.footprintLibraryTask = new FootprintLibraryTask(context.getApplicationContext());
        }
        return this.footprintLibraryTask;
    }
}
