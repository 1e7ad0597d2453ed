package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 picked by kind; kind 1 is the Live widget tap (run under goAsync), which starts playback of the current photo. */
public final class PromoCallback implements Function1 {
    public final Object captured;
    public final int kind;

    public PromoCallback(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                Context context = (Context) this.captured;
                ((Boolean) obj).getClass();
                LiveWidgetStore.startPlayback(context);
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.captured;
                ImageSizes.setLayoutMode(context, (Boolean) obj ? LayoutMode.Waterfall : LayoutMode.List);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PromoCallback kind " + this.kind);
        }
    }
}
