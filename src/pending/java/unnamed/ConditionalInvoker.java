package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConditionalInvoker implements c81 {
    public final int flag;
    public final boolean enabled;
    public final c81 content;
    public final ClickAction state;

    public ConditionalInvoker(boolean enabled, c81 content, ClickAction state, int unused, int flag) {
        this.flag = flag;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object i(Object obj, Object obj2) {

        // Both the case and the default path make the same call, so the flag does not change the
        // result.
        switch (this.flag) {
            case 0:
                x81 c = (x81) obj;
                // Bit 1 is OR-ed into the changed flags so the re-invoked content is forced to
                // update.
                ApiHelper.renderEnabledContent(enabled, content, state, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return gl4.a;
        }
        x81 c = (x81) obj;
        ApiHelper.renderEnabledContent(enabled, content, state, c, RecomposeScopeImplKt.updateChangedFlags(1));
        return gl4.a;
    }
}
