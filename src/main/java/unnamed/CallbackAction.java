package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a fixed value to a callback when run (kind 1: AccountBindingCard's 填入去登录 fills in the account); over TagEditor,
 * ShareActionContent's lyrics 粘贴 (kind 18) and 文件 (19).
 */
public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public CallbackAction(int kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    public CallbackAction(TagEditor callbacks, int kind) {
        this.kind = kind;
        this.callback = null;
        this.value = callbacks;
    }

    @Override
    public final Object invoke() {
        if (this.value instanceof TagEditor) {
            TagEditor callbacks = (TagEditor) this.value;
            (this.kind == 18 ? callbacks.paste : callbacks.pickFile).invoke();
            return Unit.INSTANCE;
        }
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
