package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Releases whatever resource the holder currently points at, chosen by variant; a null holder
 * value is skipped in every branch.
 */
public final class ResourceCloser implements Function0
{
    public final int variant;
    public final ObjectRef holder;
    
    public ResourceCloser(final ObjectRef holder) {
        // The one-argument constructor always takes variant 27, which goes to the default branch.
        this.variant = 27;
        this.holder = holder;
    }
    
    public ResourceCloser(final ObjectRef holder, final int variant) {
        this.variant = variant;
        this.holder = holder;
    }
    
    public final void close() {
        invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 3: {
                    final MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever)this.holder.element;
                    if (mediaMetadataRetriever != null) {
                        mediaMetadataRetriever.release();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    final Surface surface = (Surface)this.holder.element;
                    if (surface != null) {
                        surface.release();
                    }
                    // Only this branch clears the holder, so a second call finds null and does
                    // nothing; the other branches would release the same object again.
                    this.holder.element = null;
                    return Unit.INSTANCE;
                }
                case 18: {
                    final ItemSource itemSource2 = (ItemSource)this.holder.element;
                    if (itemSource2 != null) {
                        itemSource2.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // The holder's codec (MediaUtils) is released.
                    final Object value = this.holder.element;
                    if (value != null) {
                        ((MediaCodec) value).release();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable thrown) {
            // Every failure, checked ones included, reaches the caller unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }
    
    // rethrows checked exceptions from release()/close() without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
