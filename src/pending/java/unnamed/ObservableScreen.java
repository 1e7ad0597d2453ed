package unnamed;

/**
 * Holds the latest pointer change and its timestamp as mutable fields.
 */
public final class ObservableScreen extends UiSupport {
   public PointerChange change;
   public long timestamp;
}
