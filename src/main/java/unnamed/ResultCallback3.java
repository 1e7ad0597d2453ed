package unnamed;

import androidx.compose.ui.text.LinkAnnotation;


/**
 * Receives a LinkAnnotation result.
 */
public interface ResultCallback3 {
    void onResult(LinkAnnotation result);
}
