package unnamed;

import kotlin.jvm.functions.Function0;

/** The lazy font specs of FontUtils: kind 3 the default (regular sans-serif), kind 4 the alternate (regular serif). */
public final class FontSpecProvider implements Function0 {
    public final int kind;

    public FontSpecProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            return FontUtils.createTypeface(400, "serif");
        }
        return FontUtils.createTypeface(400, "sans-serif");
    }
}
