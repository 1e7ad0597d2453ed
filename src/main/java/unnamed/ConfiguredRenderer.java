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

/**
 * One renderer for two content kinds; mode picks how the shared fields are cast and which
 * composable is called.
 */
public final class ConfiguredRenderer implements Function2 {
    public final int mode;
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

    // Constructor for PaymentChannelList (mode = 1)
    public ConfiguredRenderer(PayPlan plan, boolean enabled, String memberType,
                             List availableChannels, PaymentChannel selectedChannel,
                             Function1 callback, boolean showHeader,
                             boolean showFooter, Function0 onPlaceOrder,
                             Function0 onSecondAction, boolean isCompact, Function1 onBack,
                             Function0 onErrorClear, int changed) {
        // In mode 1 the same fields hold the member type, the channels, the selected channel and
        // the item callbacks.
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
            default: {
                PayPlan payPlan = (PayPlan) target;
                String str = (String) label;
                List list = (List) items;
                PaymentChannel paymentChannel = (PaymentChannel) config;
                Function1 onSelect = (Function1) callback;
                Function1 onBack = (Function1) onClose;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // The flags value for mode 1 differs from mode 0.
                int iW2 = RecomposeScopeImplKt.updateChangedFlags(196609);
                PaymentComposablesKt.PaymentChannelList(payPlan, enabled, str, list, paymentChannel, onSelect, showHeader, showFooter, onFirst, onSecond, isCompact, onBack, onThird, composer2, iW2);
                return Unit.INSTANCE;
            }
        }
    }
}
