package unnamed;

/**
 * Hub that also exposes its options object.
 */
public interface ConfigProvider extends Hub {
    BackInvokedHandler getOptions();
}
