// TraceCache: the last cached trace value, cleared when TraceRecorder starts a new trace.
package unnamed;

public final class TraceCache {
    public static Object last;
}
