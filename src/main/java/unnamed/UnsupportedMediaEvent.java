// UnsupportedMediaEvent: a share panel event (SaveImageTask 4 to ScreenUtils.ComposeSharePanel's onUpdate): the page open now takes no share.
package unnamed;

public final class UnsupportedMediaEvent {
}
