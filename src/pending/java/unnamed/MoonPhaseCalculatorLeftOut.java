package unnamed;
// Members of MoonPhaseCalculator that nothing in the tree calls (code from other versions); kept out of the build.

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public abstract class MoonPhaseCalculatorLeftOut {
    public static final Lazy TABLE_CACHE = LazyKt.lazy(new LazyValueFactory(1));
}
