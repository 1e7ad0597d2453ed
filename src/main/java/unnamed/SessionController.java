// SessionController: a session that is active while its token is the active one (DispatchFunction8 24, 25); its lifecycle watcher ends it when the owner stops.
package unnamed;

public final class SessionController {
    public Object activeToken;
    public boolean active;
    public Object current;

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setCurrent(Object current) {
        this.current = current;
    }
}
