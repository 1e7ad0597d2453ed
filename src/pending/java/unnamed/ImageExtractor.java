/*
 * Chooses, for one image input, between a format-specific sniffer extractor and a fallback
 * SingleSampleExtractor, then forwards every later call to whichever it picked. Variant 1 sets up
 * JPEG handling and any other variant sets up HEIF handling. When bit 0 of flags is set, no
 * sniffer is built. init must run before read: it stores the output and, when there is no sniffer,
 * picks the fallback at once. Otherwise the choice waits for the first read, and any seek that
 * arrives before then is held and replayed.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/** Image extractor that tries an optional sniffer before falling back to a single-sample extractor. */
public final class ImageExtractor implements Extractor {
    /**
     * Kept from init so that a delegate chosen later in read can be initialised with it.
     */
    public ExtractorOutput output;
    /**
     * Null until an extractor is chosen; once set, seek and read go straight to it.
     */
    public Extractor delegate;
    /**
     * The last seek requested before a delegate existed, as offset and time in microseconds; it is
     * cleared once replayed.
     */
    public Pair pendingSeek;
    public final int variant;
    /**
     * Fallback used when there is no sniffer or the sniffer rejects the input; for JPEG it is
     * built with the 0xFFD8 start-of-image signature and that signature's 2-byte length.
     */
    public final SingleSampleExtractor format;
    public final Extractor sniffer;

    public ImageExtractor(int flags, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.format = new SingleSampleExtractor(0xFFD8, 2, "image/jpeg");
                this.sniffer = (flags & 1) == 0 ? new JpegSniffer() : null;
                break;
            default:
                this.format = new SingleSampleExtractor(-1, -1, "image/heif");
                this.sniffer = (flags & 1) != 0 ? null : new HeifSniffer();
                break;
        }
    }

    @Override
    public final void release() {
        switch (variant) {
            case 0: {
                HeifSniffer heif = (HeifSniffer) this.sniffer;
                if (heif != null) heif.release();
                break;
            }
            default: {
                JpegSniffer jpeg = (JpegSniffer) this.sniffer;
                if (jpeg != null) jpeg.release();
                break;
            }
        }
    }

    @Override
    public final boolean sniff(androidx.media3.extractor.ExtractorInput input) throws IOException {
        boolean result = true;
        switch (variant) {
            case 0:
                // With no sniffer, or when the first moov search fails, the position is reset to
                // zero and a second search with the other flag gives the result; the result stays
                // true without that second search only when the first one succeeds.
                if ((HeifSniffer) this.sniffer == null || !EditorHelpersKt.findMoovBox(input, true)) {
                    ((ExtractorInput) input).position = 0;
                    result = EditorHelpersKt.findMoovBox(input, false);
                }
                break;
            default:
                JpegSniffer spliceJpeg = (JpegSniffer) this.sniffer;
                // The JPEG sniffer gets the first check; if it rejects the input, the position
                // goes back to zero so the fallback sniffs from the start of the file.
                if (spliceJpeg == null || !spliceJpeg.sniff(input)) {
                    ((ExtractorInput) input).position = 0;
                    result = this.format.sniff(input);
                }
                break;
        }
        return result;
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (variant) {
            case 0:
                this.output = output;
                if ((HeifSniffer) this.sniffer == null) {
                    this.delegate = this.format;
                    this.format.init(output);
                }
                break;
            default:
                this.output = output;
                if ((JpegSniffer) this.sniffer == null) {
                    this.delegate = this.format;
                    this.format.init(output);
                }
                break;
        }
    }

    @Override
    public final void seek(long offset, long timeUs) {
        switch (variant) {
            case 0: {
                Extractor extractor = this.delegate;
                if (extractor != null) {
                    extractor.seek(offset, timeUs);
                } else {
                    this.pendingSeek = Pair.create(offset, timeUs);
                }
                break;
            }
            default: {
                Extractor extractor = this.delegate;
                if (extractor != null) {
                    extractor.seek(offset, timeUs);
                } else {
                    this.pendingSeek = Pair.create(offset, timeUs);
                }
                break;
            }
        }
    }

    @Override
    public final int read(androidx.media3.extractor.ExtractorInput input, PositionHolder positionHolder) throws IOException {
        switch (variant) {
            case 0:
                if (this.delegate == null) {
                    HeifSniffer heif = (HeifSniffer) this.sniffer;
                    // The choice between sniffer and fallback is made only once, while no delegate
                    // exists.
                    MathUtils.requireState(this.delegate == null);
                    if (EditorHelpersKt.findMoovBox(input, true)) {
                        this.delegate = heif;
                    } else {
                        this.delegate = this.format;
                    }
                    // Resetting the peek position lets the chosen delegate see again the bytes the
                    // probe peeked at.
                    input.resetPeekPosition();

                    Pair pair = this.pendingSeek;
                    if (pair != null) {
                        // The held seek is applied to the delegate before init and then dropped,
                        // so it is replayed only once.
                        this.delegate.seek((Long) pair.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }

                    this.delegate.init(this.output);
                }

                return this.delegate.read(input, positionHolder);
            default:
                if (this.delegate == null) {
                    JpegSniffer jpeg = (JpegSniffer) this.sniffer;
                    MathUtils.requireState(this.delegate == null);
                    // jpeg is non-null here when init has run, because a null sniffer makes init
                    // set the delegate, which skips this branch.
                    if (jpeg.sniff(input)) {
                        this.delegate = jpeg;
                    } else {
                        this.delegate = this.format;
                    }
                    input.resetPeekPosition();

                    Pair pair = this.pendingSeek;
                    if (pair != null) {
                        this.delegate.seek((Long) pair.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }

                    this.delegate.init(this.output);
                }

                return this.delegate.read(input, positionHolder);
        }
    }
}
