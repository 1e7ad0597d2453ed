/*
 * Callable object of arity one: when invoked with a Function1, it passes that function, the stored
 * flag and the stored attachment to EditorHelpersKt.initIfNeeded and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LiquidMergeAdjuster extends FunctionReferenceImpl implements Function1 {
    public final int $arrayLength$;
    public final boolean $canAdjust;
    public final LiquidMergeAttachment $controller$inlined;

    public LiquidMergeAdjuster(boolean z, LiquidMergeAttachment liquidMergeAttachment, int i) {
        // The super call records arity 1 plus the owner class, name and signature string that make
        // up this function reference's metadata.
        super(1, ApiHelper.class, "adjust", "LiquidMergeScreen$adjust(ZLcom/veltabex/mask/live/LiquidMergeEditSession$Attachment;Lkotlin/jvm/functions/Function1;)V", 0);
        this.$arrayLength$ = i;
        this.$canAdjust = z;
        this.$controller$inlined = liquidMergeAttachment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same call, so the stored variant number does not change what
        // happens.
        switch (this.$arrayLength$) {
            case 0:
                Function1 p0 = (Function1) obj;
                EditorHelpersKt.initIfNeeded(this.$canAdjust, this.$controller$inlined, p0);
                return Unit.INSTANCE;
            default:
                Function1 p02 = (Function1) obj;
                EditorHelpersKt.initIfNeeded(this.$canAdjust, this.$controller$inlined, p02);
                return Unit.INSTANCE;
        }
    }
}
