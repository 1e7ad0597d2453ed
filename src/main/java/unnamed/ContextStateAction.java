package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A settings action over the Context and the map page's Launcher: kind 26 keeps the photo size chosen on the map settings card. */
public final class ContextStateAction implements Function0 {
    public final int kind;
    public final Context context;
    public final Launcher state;

    public ContextStateAction(int kind, Context context, Launcher state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.context.getApplicationContext().getSharedPreferences("photo_watermark_map", 0).edit().putFloat("photo_size", this.state.scaleFactor.getFloatValue()).apply();
        return Unit.INSTANCE;
    }
}
