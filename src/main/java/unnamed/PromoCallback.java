package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 picked by kind; kind 1 is the Live widget tap (run under goAsync), which starts playback of the current photo; kind 7 shows why a promotion's link did not open. */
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
            case 7: {
                Context context = (Context) this.captured;
                Toast.makeText(context, (String) obj, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PromoCallback kind " + this.kind);
        }
    }
}
