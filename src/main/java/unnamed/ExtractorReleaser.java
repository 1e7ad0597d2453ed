/*
 * Deferred cleanup callback that releases a MediaExtractor when invoked and returns Unit. Every
 * kind ends in release(), but only kind 0 accepts a null extractor. The other kinds require a
 * non-null one.
 */
package unnamed;

import android.media.MediaExtractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtractorReleaser implements Function0 {

    /**
     * Chooses the branch: values outside 0 to 9 take the default, which acts like kinds 1 to 9.
     */
    public final int kind;

    public final MediaExtractor extractor;

    public ExtractorReleaser(MediaExtractor mediaExtractor, int i) {
        this.kind = i;
        this.extractor = mediaExtractor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaExtractor mediaExtractor = this.extractor;
        switch (i) {
            case 0:
                // With a null extractor, kind 0 does nothing.
                if (mediaExtractor != null) {
                    mediaExtractor.release();
                    break;
                }
                break;

            case 1:
                mediaExtractor.release();
                break;

            case 2:
                mediaExtractor.release();
                break;

            case 3:
                mediaExtractor.release();
                break;

            case 4:
                mediaExtractor.release();
                break;

            case 5:
                mediaExtractor.release();
                break;

            case 6:
                mediaExtractor.release();
                break;

            case 7:
                mediaExtractor.release();
                break;

            case 8:
                mediaExtractor.release();
                break;

            case 9:
                mediaExtractor.release();
                break;

            default:
                mediaExtractor.release();
                break;
        }
        // The same Unit comes back whichever branch ran.
        return unit;
    }
}
