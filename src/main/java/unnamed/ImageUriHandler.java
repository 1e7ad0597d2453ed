/*
 * Function1 that receives a Uri chosen for a PageStore; a null Uri does nothing. Case 0 starts an
 * import coroutine through AudioImportCoroutineKt.audioImportCoroutine, but only while the store's
 * scope is active; beforehand it increments both generation and requestId, turns on loading and
 * clears the picker's error and subtitle. Any other case increments only requestId and launches a
 * WordFileLoader. Both snapshot the current page and settings and pass the counter values as they
 * stand at launch into the coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImageUriHandler implements Function1 {
    public final int caseIndex;
    public final PageStore owner;

    public ImageUriHandler(PageStore productFormViewModel, int i) {
        this.caseIndex = i;
        this.owner = productFormViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                PageStore store = this.owner;
                CoroutineScope scope = store.scope;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    FilePickerState filePickerState = store.filePicker;
                    if (CoroutineScopeKt.isActive(scope)) {
                        // Pre-increment: a generation of 4 becomes 5, and 5 is what the coroutine
                        // receives.
                        long generation = store.generation += 1L;
                        store.requestId += 1L;
                        ExportItem page = store.currentPage();
                        LiquidMergeSettings settings = store.currentSettings();
                        // Loading and the cleared messages are set on the calling thread before
                        // launch is called.
                        store.getUiState().setLoading(true);
                        filePickerState.setErrorMessage(null);
                        filePickerState.setSubtitle(null);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> AudioImportCoroutineKt.audioImportCoroutine(store, generation, uri, page, settings, (Continuation) c));
                    }
                }
                return unit;
            }
            default: {
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    PageStore store2 = this.owner;
                    // Generation is read without incrementing, so this load carries the current
                    // generation while getting a new requestId.
                    long generation = store2.generation;
                    long requestId = store2.requestId += 1L;
                    ExportItem page = store2.currentPage();
                    LiquidMergeSettings settings = store2.currentSettings();
                    BuildersKt.launch(store2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WordFileLoader(store2, uri2, generation, requestId, page, settings));
                }
                return unit;
            }
        }
    }
}
