/*
 * Writes a clip to the clipboard manager from ClipboardProvider, or clears the primary clip when
 * handed null, passing the wrapper's clip field through unchanged.
 */
package unnamed;

public final class ClipboardWriter implements Flow2 {
    public final ClipboardProvider provider;

    public ClipboardWriter(ClipboardProvider clipboardProvider) {
        this.provider = clipboardProvider;
    }

    @Override
    public final void setClip(ClipWrapper clipWrapper) {
        if (clipWrapper == null) {
            this.provider.getManager().clearPrimaryClip();
        } else {
            this.provider.getManager().setPrimaryClip(clipWrapper.clip);
        }
    }
}
