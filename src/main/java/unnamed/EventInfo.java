// EventInfo: an activity (event) as its detail dialog shows it (DispatchLambda 23, ComposeSlot): title m, else name e; content n, else summary f.
package unnamed;

public final class EventInfo {
    public final String e;
    public final String f;
    public final String m;
    public final String n;

    public EventInfo(String e, String f, String m, String n) {
        this.e = e;
        this.f = f;
        this.m = m;
        this.n = n;
    }
}
