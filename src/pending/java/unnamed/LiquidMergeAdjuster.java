package unnamed;

import kotlin.Unit;

public final class LiquidMergeAdjuster extends n81 implements o71 {
    public final int $arrayLength$;
    public final boolean $canAdjust;
    public final LiquidMergeAttachment $controller$inlined;

    public LiquidMergeAdjuster(boolean z, LiquidMergeAttachment liquidMergeAttachment, int i) {
        // The arguments describe the adjust function this object stands for. Calls go through b,
        // not through that descriptor.
        super(1, ApiHelper.class, "adjust", "LiquidMergeScreen$adjust(ZLcom/veltabex/mask/live/LiquidMergeEditSession$Attachment;Lkotlin/jvm/functions/Function1;)V", 0);
        this.$arrayLength$ = i;
        this.$canAdjust = z;
        this.$controller$inlined = liquidMergeAttachment;
    }

    @Override
    public final Object b(Object obj) {
        // Both variants do the same work: the lambda passed in goes to initIfNeeded together with
        // the captured flag and attachment.
        switch (this.$arrayLength$) {
            case 0:
                o71 p0 = (o71) obj;
                EditorHelpersKt.initIfNeeded(this.$canAdjust, this.$controller$inlined, p0);
                return Unit.INSTANCE;
            default:
                o71 p02 = (o71) obj;
                EditorHelpersKt.initIfNeeded(this.$canAdjust, this.$controller$inlined, p02);
                return Unit.INSTANCE;
        }
    }
}
