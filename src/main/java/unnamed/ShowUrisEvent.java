// ShowUrisEvent: a share panel event (SaveImageTask 4 to ScreenUtils.ComposeSharePanel's onUpdate): the shared photos to open (their uris).
package unnamed;

public final class ShowUrisEvent {
    public final java.util.List uris;

    public ShowUrisEvent(java.util.List uris) {
        this.uris = uris;
    }
}
