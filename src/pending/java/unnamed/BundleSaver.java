/*
 * Builds a Bundle for saved-state registration from one of three sources chosen by kind: an
 * activity's result registry (0), a Compose SaveableStateRegistry (1), or, for any other kind, an
 * UploadDelegate. Each branch reads its source's current maps when saveState is called, so the
 * Bundle reflects the state at save time.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class BundleSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    /**
     * Cast per kind in saveState; a source of the wrong type fails with ClassCastException.
     */
    public final Object source;

    public BundleSaver(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.SaveStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ComponentActivity activityResultRegistry = (ComponentActivity) obj;
                final Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry2 = activityResultRegistry.getActivityResultRegistry();
                activityResultRegistry2.getClass();
                // The values and the keySet of one unmodified map iterate in the same order, so
                // the Nth request code here belongs to the Nth key on the next line.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry2.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry2.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry2.launchedKeys));
                // Copies the pending results into a new Bundle, so later changes to the registry's
                // bundle do not affect what was saved.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry2.pendingResults));
                return bundle;
            case 1:
                Map data = ((SaveableStateRegistry) obj).performSave();
                final Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList. An existing one is reused as is;
                    // any other list is copied into a new one.
                    bundle2.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle2;
            default:
                UploadDelegate savedStateHandle = (UploadDelegate) obj;
                // toMap copies the entries first, so put can run inside the loop without
                // disturbing the iteration. Each flow's current value is written under its key.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) savedStateHandle.pendingValues).entrySet()) {
                    savedStateHandle.put((String) entry2.getKey(), ((MutableStateFlow) entry2.getValue()).getValue());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) savedStateHandle.childSavers).entrySet()) {
                    // Each child provider is saved on its own and stored as a nested Bundle under
                    // its key.
                    savedStateHandle.put((String) entry3.getKey(), ((SavedStateRegistry.SavedStateProvider) entry3.getValue()).saveState());
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) savedStateHandle.states;
                // The array is sized to the map, so an empty map yields an empty Bundle.
                Pair[] pair2Arr = linkedHashMap.isEmpty() ? new Pair[0] : new Pair[linkedHashMap.size()];
                int i2 = 0;
                for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // Fills the array in the map's iteration order, one Pair per key and value.
                    pair2Arr[i2] = new Pair(entry4.getKey(), entry4.getValue());
                    i2++;
                }
                // The pairs are passed to bundleOf, which stores each value under its key.
                return BundleKt.bundleOf((Pair[]) Arrays.copyOf(pair2Arr, pair2Arr.length));
        }
    }
}
