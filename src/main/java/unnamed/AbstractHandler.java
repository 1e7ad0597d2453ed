/*
 * Abstract base for operations that act on a Compose Applier, SlotWriter and RememberManager.
 * Subclasses implement handle, and each instance carries two integers fixed at construction.
 * toString reports the Kotlin simple class name. The three-argument constructor is a defaults
 * bridge: bit 1 of flags zeroes typeA and bit 2 zeroes typeB before it delegates to the
 * two-argument constructor.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractHandler {
    @Override
    public final String toString() {
        // Kotlin reports no simple name for anonymous classes, so the null check keeps toString
        // from ever returning null.
        String str = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        if (str == null) {
            return "";
        }
        return str;
    }

    public final int typeA;
    public final int typeB;

    public abstract void handle(OperationArgContainer composerScope,
            Applier applier,
            SlotWriter slotWriter,
            RememberManager composeNode,
            OperationErrorContext pagedSource);

    public AbstractHandler(int typeA, int typeB) {
        this.typeA = typeA;
        this.typeB = typeB;
    }

    /**
     * Returns null by default; only a subclass that overrides this supplies a location.
     */
    public SourceLocation createRoute(OperationArgContainer composerScope) {
        return null;
    }

    public AbstractHandler(int typeA, int typeB, int flags) {
        // Example: flags 3 gives (0, 0), and flags 1 with typeA 7 and typeB 4 gives (0, 4).
        this((flags & 1) != 0 ? 0 : typeA, (flags & 2) != 0 ? 0 : typeB);
    }
}
