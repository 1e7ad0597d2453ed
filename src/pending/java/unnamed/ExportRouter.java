package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

// The single-map export of the map creation page (MapCreationExports.single), bound to the export controller and the Context.
public final class ExportRouter {
    public final ExportController exporter;
    public final Context context;
    public final Continuation completion;

    public ExportRouter(ExportController exporter, Context context, Continuation completion) {
        this.exporter = exporter;
        this.context = context;
        this.completion = completion;
    }
}
