package unnamed;

/**
 * Holds a constant of 0.
 */
public abstract class DefaultFlags {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // Reading SolidColor.HASH_SEED forces SolidColor to be initialized with this class.
      int value = SolidColor.HASH_SEED;
   }
}
