/*
 * Launches a registered activity-result request: dispatch maps this launcher's key to its request
 * code in the shared LauncherRegistry, records the key as launched, and hands the code, contract
 * and input to registry.onLaunch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends AppHelpers {
    public final ComposableLambdas contract;
    public final String key;
    public final LauncherRegistry registry;

    public ActivityLauncher(LauncherRegistry registry, String key, ComposableLambdas contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void dispatch(Object input) {
        LinkedHashMap codes = this.registry.keyToCode;
        String key = this.key;
        Object code = codes.get(key);
        ComposableLambdas contract = this.contract;
        // A key missing from keyToCode fails with IllegalStateException before launchedKeys is
        // touched.
        if (code == null) {
            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }
        int intValue = ((Number) code).intValue();
        ArrayList launched = this.registry.launchedKeys;
        // The key is recorded before onLaunch, so it is present during the call. If onLaunch
        // throws, one occurrence is removed and the exception is rethrown, which leaves
        // launchedKeys as it was.
        launched.add(key);
        try {
            this.registry.onLaunch(intValue, contract, input);
        } catch (Exception e) {
            launched.remove(key);
            throw e;
        }
    }
}
