/*
 * Handles the Uri returned by a picker: a non-null Uri is passed to
 * MediaStoreHelper.takePermission and then to the store's handleUri with false, while a null
 * result calls onEmpty only if the session has no items yet. Both kinds run identical code.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriCallback implements Function1 {
    public final int kind;
    public final Context context;
    public final UriRequestHandler store;
    public final Function0 onEmpty;
    public final MediaPickerSession viewModel;

    public UriCallback(Context context, UriRequestHandler store, Function0 onEmpty, MediaPickerSession viewModel, int kind) {
        this.kind = kind;
        this.context = context;
        this.store = store;
        this.onEmpty = onEmpty;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaPickerSession viewModel = this.viewModel;
        Function0 onEmpty = this.onEmpty;
        UriRequestHandler uriRequestStore = this.store;
        Context context = this.context;
        Uri uri = (Uri) object;
        switch (i) {
            case 0:
                // takePermission runs first, then handleUri, both with the same Uri.
                if (uri != null) {
                    MediaStoreHelper.takePermission(context, uri);
                    uriRequestStore.handleUri(false, uri);
                } else if (viewModel.getState().items.isEmpty()) {
                    onEmpty.invoke();
                }
                return unit;
            default:
                if (uri != null) {
                    MediaStoreHelper.takePermission(context, uri);
                    uriRequestStore.handleUri(false, uri);
                } else if (viewModel.getState().items.isEmpty()) {
                    onEmpty.invoke();
                }
                return unit;
        }
    }
}
