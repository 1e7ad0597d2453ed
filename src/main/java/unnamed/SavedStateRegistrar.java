/*
 * Registers itself with a SavedStateRegistry under a fixed key and, when state is saved, writes
 * the collected class names as a string list.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import android.os.Bundle;
import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SavedStateRegistrar implements SavedStateRegistry.SavedStateProvider {
    public final LinkedHashSet classNames;

    public SavedStateRegistrar(SavedStateRegistry multiHolder) {
        this.classNames = new LinkedHashSet();
        multiHolder.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleKt.bundleOf(new Pair[0]);
        List list = CollectionsKt.toList(this.classNames);
        // putStringArrayList needs an ArrayList, so the list from toList is cast when it already
        // is one and copied otherwise; order follows insertion into the LinkedHashSet.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
