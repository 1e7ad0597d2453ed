/*
 * Wraps one of two composable calls as a Compose Function2 that takes the Composer and a changed
 * int. The first constructor sets mode 0 and stores a glass style, two state holders and six
 * Function0 handlers; the second sets mode 1 and stores a payment plan, channel list, selected
 * channel and handlers. The fields are shared between the modes, so one field can hold different
 * types; invoke casts them back according to mode and calls either AppHelpers.StatusItem or
 * PaymentComposablesKt.PaymentChannelList.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ConfiguredRenderer implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 takes the payment branch.
     */
    public final int mode;
    /**
     * label, items, config, callback and onClose are untyped because each mode stores a different
     * type in them; a mismatch surfaces in invoke as ClassCastException.
     */
    public final Object label;
    public final Object target;
    public final Object items;
    public final Object config;
    public final Function callback;
    public final Function onClose;
    public final boolean enabled;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final boolean isCompact;

    // Constructor for mode 0
    public ConfiguredRenderer(GlassStyle style, boolean enabled, boolean showHeader, boolean showFooter,
                      boolean isCompact, ScrollAnimationState scrollState, FilePickerState filePickerState,
                      Function0 onGlass, Function0 onFilmGrain, Function0 onShutter,
                      Function0 onAperture, Function0 onFrame, Function0 onVignette, int changed) {
        // Three of the six handlers go into config, callback and onClose, which invoke casts back
        // to Function0 and passes after onFirst, onSecond and onThird, so the constructor order is
        // kept.
        this.mode = 0;
        this.target = style;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isCompact = isCompact;
        this.label = scrollState;
        this.items = filePickerState;
        this.onFirst = onGlass;
        this.onSecond = onFilmGrain;
        this.onThird = onShutter;
        this.config = onAperture;
        this.callback = onFrame;
        this.onClose = onVignette;
    }

    // Constructor for PaymentChannelList (mode = 1)
    public ConfiguredRenderer(PayPlan plan, boolean enabled, String memberType,
                             List availableChannels, PaymentChannel selectedChannel,
                             Function1 callback, boolean showHeader,
                             boolean showFooter, Function0 onPlaceOrder,
                             Function0 onSecondAction, boolean isCompact, Function1 onBack,
                             Function0 onErrorClear, int changed) {
        // In this mode callback and onClose hold Function1 values, and onThird holds the
        // error-clear handler, which invoke passes last.
        this.mode = 1;
        this.target = plan;
        this.enabled = enabled;
        this.label = memberType;
        this.items = availableChannels;
        this.config = selectedChannel;
        this.callback = callback;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onFirst = onPlaceOrder;
        this.onSecond = onSecondAction;
        this.isCompact = isCompact;
        this.onClose = onBack;
        this.onThird = onErrorClear;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                GlassStyle glassStyle = (GlassStyle) target;
                ScrollAnimationState scrollAnimationState = (ScrollAnimationState) label;
                FilePickerState filePickerState = (FilePickerState) items;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The flags passed on come from a fixed constant rather than from p2, whose value
                // is never read.
                int iW = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.StatusItem(glassStyle, enabled, showHeader, showFooter, isCompact, scrollAnimationState, filePickerState, onFirst, onSecond, onThird, (Function0) config, (Function0) callback, (Function0) onClose, composer, iW);
                return Unit.INSTANCE;
            }
            default: {
                PayPlan payPlan = (PayPlan) target;
                String str = (String) label;
                List list = (List) items;
                PaymentChannel paymentChannel = (PaymentChannel) config;
                Function1 onSelect = (Function1) callback;
                Function1 onBack = (Function1) onClose;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // As in mode 0, the changed argument is only cast and checked for null, and a
                // fixed constant supplies the flags.
                int iW2 = RecomposeScopeImplKt.updateChangedFlags(196609);
                PaymentComposablesKt.PaymentChannelList(payPlan, enabled, str, list, paymentChannel, onSelect, showHeader, showFooter, onFirst, onSecond, isCompact, onBack, onThird, composer2, iW2);
                return Unit.INSTANCE;
            }
        }
    }
}
