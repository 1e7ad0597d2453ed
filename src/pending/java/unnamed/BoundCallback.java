/*
 * Event listener that passes each onEvent call to its owner's handle method, adding the payload
 * fixed at construction as the first argument.
 */
package unnamed;

public final class BoundCallback implements ScopedCallback {
    public final CallbackOwner owner;
    public final Object payload;

    public BoundCallback(CallbackOwner callbackOwner, Object obj) {
        this.owner = callbackOwner;
        this.payload = obj;
    }

    @Override
    public final void onEvent(BaseMediaSource baseMediaSource, EventPayload eventPayload) {
        this.owner.handle(this.payload, baseMediaSource, eventPayload);
    }
}
