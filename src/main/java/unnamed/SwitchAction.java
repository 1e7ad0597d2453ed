package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// TaskDispatcher's kind 24 (its first-commit default: AvatarLoader.retain), built by MediaUtils.SearchToolbar; TaskDispatcher in src/main cannot name AvatarLoader yet.
public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                ((AvatarLoader) this.payload).retain();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
