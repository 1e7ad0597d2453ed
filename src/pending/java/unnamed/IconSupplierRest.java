package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Cases 0 to 2 of IconSupplier, library code kept out of the build: 0 is AndroidX Activity's request code (ActivityResultRegistry's random number from 65536), 1 activity-compose's launcher key (rememberLauncherForActivityResult's random UUID), 2 loads a library's default state (StateHolders.DEFAULT, library not identified). Its icon kinds 3 to 28 are in IconSupplier.
/**
 * Supplies a value by kind: a random int, a UUID string, Unit, or a list of SVG path strings for
 * an icon.
 */
public final class IconSupplierRest implements Function0 {
    public final int kind;

    public IconSupplierRest(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RandomProvider randomProvider = RandomSource.provider;
                // Result lies in [65536, 2147483647]: nextInt gives 0 to 2147418111, plus 65536
                // reaches Integer.MAX_VALUE without overflow.
                return Integer.valueOf(RandomSource.provider.getRandom().nextInt(2147418112) + 65536);
            case 1:
                // Kind 1 gives a new random UUID string on every call.
                return UUID.randomUUID().toString();
            case 2:
                SharedState sharedState = StateHolders.DEFAULT;
                // Kind 2 reads the default shared state only for its side effect of loading it,
                // and returns Unit.
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
