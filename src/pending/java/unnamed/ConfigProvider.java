package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleOwner that also exposes its options object.
 */
public interface ConfigProvider extends LifecycleOwner {
    BackInvokedHandler getOptions();
}
