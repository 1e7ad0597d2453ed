/*
 * Provides a composition local carrying a shared CacheSpec, and a check for whether a selectable
 * id has a subselection.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.collection.LongObjectMap;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

public abstract class SampleLookup {
    public static final ProvidableCompositionLocal sharedSpec;

    static {
        final var spec = new CacheSpec(24);
        // Readers get CacheSpec(24) when nothing is provided. Structural equality means a newly
        // provided value invalidates readers only when it is not equal to the previous one.
        sharedSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), spec);
    }

    /**
     * Returns false when the registrar or its subselection map is null; otherwise returns whether
     * value is a key of that map.
     */
    public static final boolean isVisibleAt(SelectionRegistrar holder, long value) {
        if (holder == null) {
            return false;
        }
        LongObjectMap layerGeometry = holder.getSubselections();
        if (layerGeometry == null) {
            return false;
        } else {
            return layerGeometry.containsKey(value);
        }
    }
}
