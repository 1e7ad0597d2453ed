/*
 * Creates a Transition from extractor input at a given time; onFinish is an optional hook that
 * does nothing by default.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public interface TransitionFactory {
    Transition create(ExtractorInput inputBuffer, long timeUs) throws IOException;

    default void onFinish() {
    }

}
