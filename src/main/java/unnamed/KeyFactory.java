// KeyFactory: a lazy list's item key (ActionDispatcher3 20, kind 28: a settings row's name).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyFactory implements Function1 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((SettingRow) item).name;
    }
}
