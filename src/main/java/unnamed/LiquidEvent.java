package unnamed;

/** Marker for events of the liquid-glass effect (LiquidReadyEvent). */
public interface LiquidEvent {
}
