// PlayUriEvent: a share panel event (SaveImageTask 4 to ScreenUtils.ComposeSharePanel's onUpdate): a share's first photo with its target's format.
package unnamed;

public final class PlayUriEvent {
    public final android.net.Uri uri;
    public final Object format;

    public PlayUriEvent(android.net.Uri uri, Object format) {
        this.uri = uri;
        this.format = format;
    }
}
