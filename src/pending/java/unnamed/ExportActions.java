package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

// The magazine-map export of the map creation page (MapCreationExports.magazine), bound to the export controller and the Context.
public final class ExportActions {
    public final ExportController exporter;
    public final Context context;
    public final Continuation completion;
    public final int kind;

    public ExportActions(ExportController exporter, Context context, Continuation completion, int kind) {
        this.exporter = exporter;
        this.context = context;
        this.completion = completion;
        this.kind = kind;
    }
}
