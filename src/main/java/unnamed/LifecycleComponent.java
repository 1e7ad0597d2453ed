package unnamed;

/** Marker type implemented by LifecycleAware; declares no members. */
public interface LifecycleComponent {
}
