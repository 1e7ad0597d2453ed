package unnamed;

/**
 * Callback that IntentCallbackRegistry keeps under a UUID extra of an Intent; it declares no
 * members of its own.
 */
public interface IntentCallback {
}
