package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/** The typed lyrics of the liquid-merge screen applied to its settings (FieldResetAction): the first lines up to the limit, without LRC start times. */
public final class FieldValueCheck implements Function1 {
    public final int kind;
    public final String value;
    public final int maxLines;

    public FieldValueCheck(String value, int maxLines, int kind) {
        this.kind = kind;
        this.value = value;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj) {
        LiquidMergeSettings settings = (LiquidMergeSettings) obj;
        return LiquidMergeSettings.copy(settings, null, null, null, null, null, null, null, null, false, null, LyricClipper.clip(this.maxLines, this.value), null, null, 0L, Collections.emptyList(), null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, ~(1024 | 16384), 3);
    }
}
