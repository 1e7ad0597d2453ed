// Tap on the full promotion status card: the card closes and the promotion's link (actionTarget, else fallbackUrl) opens in a viewer.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ComposableLambdaWrapper7 implements Function0 {
    public final Controller controller;
    public final Context context;
    public final PromoInfo promoInfo;

    public ComposableLambdaWrapper7(Controller controller, Context context, PromoInfo promoInfo) {
        this.controller = controller;
        this.context = context;
        this.promoInfo = promoInfo;
    }

    @Override
    public final Object invoke() {
        this.controller.customPreviewState.setValue(null);
        String link = this.promoInfo.actionTarget != null && !StringsKt.isBlank(this.promoInfo.actionTarget) ? this.promoInfo.actionTarget : this.promoInfo.fallbackUrl;
        if (link != null && (link.startsWith("https://") || link.startsWith("veltabex://"))) {
            try {
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(268435456));
            } catch (ActivityNotFoundException e) {
                ExceptionUtils.logError("promo link not opened", e);
            }
        }
        return Unit.INSTANCE;
    }
}
