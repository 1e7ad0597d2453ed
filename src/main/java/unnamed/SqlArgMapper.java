package unnamed;

import kotlin.jvm.functions.Function1;

/** MergedActions 3's joinToString transform: each candidate name becomes one bind placeholder (kind 1). */
public final class SqlArgMapper implements Function1 {
    public final int kind;

    public SqlArgMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        return "?";
    }
}
