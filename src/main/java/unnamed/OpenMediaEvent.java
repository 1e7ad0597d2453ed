// OpenMediaEvent: a share panel event (SaveImageTask 4 to ScreenUtils.ComposeSharePanel's onUpdate): a share opened where its target leads (its target).
package unnamed;

public final class OpenMediaEvent {
    public final Object source;

    public OpenMediaEvent(Object source) {
        this.source = source;
    }
}
