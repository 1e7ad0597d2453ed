package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// EffectPanel: a glass effect panel as ActionInvoker drives it: a toggle per effect, the current effect's index, its style
// picker and the handler of the chosen effect.
public final class EffectPanel {
    public final List toggles;
    public final AtomicInteger current;
    public final EffectPicker picker;
    public final EffectHandler handler;

    public EffectPanel(List toggles, AtomicInteger current, EffectPicker picker, EffectHandler handler) {
        this.toggles = toggles;
        this.current = current;
        this.picker = picker;
        this.handler = handler;
    }
}
