package unnamed;

public interface ComposeDefaults {
   /**
    * Shared node factory instance exposed as a constant.
    */
   ComposeNodeFactory Default = ComposeNodeFactory.INSTANCE;
}
