/*
 * Releases or closes whatever object a shared Kotlin ObjectRef holds, with variant choosing how to
 * treat it. MediaCodec, MediaMuxer, MediaMetadataRetriever, MediaPlayer and Surface are released,
 * Bitmaps are recycled unless already recycled, files are deleted, and several app types are
 * closed. The object is read from holder.element when invoke runs, not when the closer is built,
 * so code sharing the same ObjectRef can store or replace the resource afterwards. Each case that
 * reads element itself skips a null one, and close simply calls invoke.
 */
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

public final class ResourceCloser implements Function0
{
    /**
     * Selects the switch case. Values 0 to 26 have explicit cases; any other value, including the
     * 27 set by the one-argument constructor, takes the default branch.
     */
    public final int variant;
    /**
     * Shared mutable cell; its element is read on every invocation.
     */
    public final ObjectRef holder;
    
    /**
     * Variant 27 has no case of its own, so this closer releases element as a MediaCodec.
     */
    public ResourceCloser(final ObjectRef holder) {
        this.variant = 27;
        this.holder = holder;
    }
    
    public ResourceCloser(final ObjectRef holder, final int variant) {
        this.variant = variant;
        this.holder = holder;
    }
    
    /**
     * Same as invoke, with the Unit result dropped.
     */
    public final void close() {
        invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                // Cases 0, 1, 6 and 23 are identical MediaCodec releases, as is the default
                // branch.
                case 0: {
                    final MediaCodec mediaCodec = (MediaCodec)this.holder.element;
                    if (mediaCodec != null) {
                        mediaCodec.release();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    final MediaCodec mediaCodec2 = (MediaCodec)this.holder.element;
                    if (mediaCodec2 != null) {
                        mediaCodec2.release();
                    }
                    return Unit.INSTANCE;
                }
                // The Bitmap cases (2, 7 and 11) check isRecycled first, so invoking again does
                // not call recycle a second time.
                case 2: {
                    final Bitmap bitmap = (Bitmap)this.holder.element;
                    if (bitmap != null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever)this.holder.element;
                    if (mediaMetadataRetriever != null) {
                        mediaMetadataRetriever.release();
                    }
                    return Unit.INSTANCE;
                }
                // delete's boolean result isn't checked; the closer returns Unit whether or not
                // the file was removed.
                case 4: {
                    final File file = (File)this.holder.element;
                    if (file != null) {
                        file.delete();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    final MediaMuxer mediaMuxer = (MediaMuxer)this.holder.element;
                    if (mediaMuxer != null) {
                        mediaMuxer.release();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    final MediaCodec mediaCodec3 = (MediaCodec)this.holder.element;
                    if (mediaCodec3 != null) {
                        mediaCodec3.release();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    final Bitmap bitmap2 = (Bitmap)this.holder.element;
                    if (bitmap2 != null) {
                        if (!bitmap2.isRecycled()) {
                            bitmap2.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Closes the PhotoItem's sourceLease, not the item itself; a null item or a null
                // lease is skipped.
                case 8: {
                    final PhotoItem photoItem = (PhotoItem)this.holder.element;
                    if (photoItem != null) {
                        final ItemSource sourceLease = photoItem.sourceLease;
                        if (sourceLease != null) {
                            sourceLease.close();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    final ItemSource itemSource = (ItemSource)this.holder.element;
                    if (itemSource != null) {
                        itemSource.close();
                    }
                    return Unit.INSTANCE;
                }
                // Recycles only the PhotoItem's bitmap; the item stays in the holder.
                case 10: {
                    final PhotoItem photoItem2 = (PhotoItem)this.holder.element;
                    if (photoItem2 != null) {
                        final Bitmap bitmap3 = photoItem2.bitmap;
                        if (bitmap3 != null) {
                            if (!bitmap3.isRecycled()) {
                                bitmap3.recycle();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    final Bitmap bitmap6 = (Bitmap)this.holder.element;
                    if (bitmap6 != null) {
                        if (!bitmap6.isRecycled()) {
                            bitmap6.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    final MediaPlayer mediaPlayer = (MediaPlayer)this.holder.element;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    final MediaPlayerResource mediaPlayerResource = (MediaPlayerResource)this.holder.element;
                    if (mediaPlayerResource != null) {
                        mediaPlayerResource.close();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    final CloseableResource closeableResource = (CloseableResource)this.holder.element;
                    if (closeableResource != null) {
                        closeableResource.close();
                    }
                    return Unit.INSTANCE;
                }
                // Runs the resource's releaseCallback rather than a close method.
                case 15: {
                    final ReleasableResource releasableResource = (ReleasableResource)this.holder.element;
                    if (releasableResource != null) {
                        releasableResource.releaseCallback.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Of the cases that act on element themselves, only this one clears it, so a
                // second invoke finds null and releases nothing. The others keep the reference and
                // would call release again.
                case 16: {
                    final Surface surface = (Surface)this.holder.element;
                    if (surface != null) {
                        surface.release();
                    }
                    this.holder.element = null;
                    return Unit.INSTANCE;
                }
                // The whole ObjectRef is passed on, so MediaExportKt.releaseResources decides what
                // to release and whether to clear it.
                case 17: {
                    MediaExportKt.releaseResources(this.holder);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final ItemSource itemSource2 = (ItemSource)this.holder.element;
                    if (itemSource2 != null) {
                        itemSource2.close();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    final MediaMetadataRetriever mediaMetadataRetriever2 = (MediaMetadataRetriever)this.holder.element;
                    if (mediaMetadataRetriever2 != null) {
                        mediaMetadataRetriever2.release();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    final MediaMetadataRetriever mediaMetadataRetriever3 = (MediaMetadataRetriever)this.holder.element;
                    if (mediaMetadataRetriever3 != null) {
                        mediaMetadataRetriever3.release();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final GlassBackdropEncoder glassBackdropEncoder = (GlassBackdropEncoder)this.holder.element;
                    if (glassBackdropEncoder != null) {
                        glassBackdropEncoder.close();
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    final SurfaceVideoEncoder surfaceVideoEncoder = (SurfaceVideoEncoder)this.holder.element;
                    if (surfaceVideoEncoder != null) {
                        surfaceVideoEncoder.close();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    final MediaCodec mediaCodec4 = (MediaCodec)this.holder.element;
                    if (mediaCodec4 != null) {
                        mediaCodec4.release();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    final Surface surface2 = (Surface)this.holder.element;
                    if (surface2 != null) {
                        surface2.release();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    final MediaMuxer mediaMuxer2 = (MediaMuxer)this.holder.element;
                    if (mediaMuxer2 != null) {
                        mediaMuxer2.release();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    final MediaMuxer mediaMuxer3 = (MediaMuxer)this.holder.element;
                    if (mediaMuxer3 != null) {
                        mediaMuxer3.release();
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
            // Casts and release calls both run inside the try, so a ClassCastException from an
            // element that doesn't match the variant also comes out here, unchanged.
            throw rethrow(thrown);
        }
    }
    
    // rethrows checked exceptions from release()/close() without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is. The
        // RuntimeException return type only lets the call site be written as throw.
        throw (T)thrown;
    }
}
