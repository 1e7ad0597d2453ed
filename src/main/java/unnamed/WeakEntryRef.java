/*
 * Weakly references a ReferentHolder while holding a strong key that stays readable after the
 * referent is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakEntryRef extends WeakReference {
    public final Object key;

    public WeakEntryRef(ReferentHolder referentHolder, Object key) {
        super(referentHolder);
        this.key = key;
    }
}
