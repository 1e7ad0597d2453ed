/*
 * Holds the arguments of one of three composable calls and replays that call when Compose invokes
 * it with a Composer and an int. The constructor that was used sets kind. invoke switches on kind
 * to call AgreementSection, MembershipEntry or actionChip, casting the shared source field back to
 * its type. Each branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ComposeBlock implements Function2 {

    /**
     * Set to 0 by the Function1 constructor, 1 by the CleanupStack constructor and 2 by the String
     * constructor; the default branch handles 2.
     */
    public final int kind;
    /**
     * One field reused for each kind's extra argument: a String, a CleanupStack or a Function1.
     */
    public final Object source;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 modifier;
    public final int flags;

    public ComposeBlock(
            String source,
            boolean enabled,
            boolean selected,
            Function0 modifier,
            int flags
    ) {
        this.kind = 2;
        this.source = source;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposeBlock(
            boolean enabled,
            boolean selected,
            int flags,
            Function0 modifier,
            CleanupStack source,
            int changed
    ) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.modifier = modifier;
        this.source = source;
    }

    public ComposeBlock(
            boolean enabled,
            boolean selected,
            Function1 source,
            Function0 modifier,
            int flags
    ) {
        this.kind = 0;
        this.enabled = enabled;
        this.selected = selected;
        this.source = source;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                // The int argument is only null-checked through getClass, which throws
                // NullPointerException on null; the stored flags, with the lowest bit set, go
                // through updateChangedFlags instead.
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();

                PaymentComposablesKt.AgreementSection(
                        this.enabled,
                        this.selected,
                        (Function1) this.source,
                        this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            // Unlike the other branches, this one passes a fixed constant as the changed value,
            // and flags reaches MembershipEntry as an ordinary argument.
            case 1:
                Composer composer_1 = (Composer) param1;
                ((Integer) param2).getClass();

                ComposeHelpersKt.MembershipEntry(
                        this.enabled,
                        this.selected,
                        this.flags,
                        this.modifier,
                        (MembershipCache) this.source,
                        composer_1,
                        RecomposeScopeImplKt.updateChangedFlags(32769)
                );
                return Unit.INSTANCE;
            // Reached for kind 2, where source holds the chip's String.
            default:
                Composer composer_2 = (Composer) param1;
                ((Integer) param2).getClass();

                MotionPhotoUtils.actionChip(
                        (String) this.source,
                        this.enabled,
                        this.selected,
                        this.modifier,
                        composer_2,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
        }
    }

}
