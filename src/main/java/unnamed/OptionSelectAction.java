// OptionSelectAction: a glass card of the home feature grid (WatermarkPickerContent 1): kind 0 融合玻璃, 3 动感实况, 8 流体玻璃, 10 浮光玻璃, 11 音乐封面; the delegate's flag is cleared, the chosen style is kept in the first state and the second opens its page.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionSelectAction implements Function0 {
    public final ShareDelegate delegate;
    public final MutableState style;
    public final MutableState open;
    public final int kind;

    public OptionSelectAction(ShareDelegate delegate, MutableState style, MutableState open, int kind) {
        this.delegate = delegate;
        this.style = style;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GlassStyle chosen;
        switch (this.kind) {
            case 3:
                chosen = GlassStyle.ParamFrame;
                break;
            case 8:
                chosen = GlassStyle.GlassColumn;
                break;
            case 10:
                chosen = GlassStyle.Menu;
                break;
            case 11:
                chosen = GlassStyle.Music;
                break;
            default:
                chosen = GlassStyle.Merge;
                break;
        }
        this.delegate.flag.setValue(Boolean.FALSE);
        this.style.setValue(chosen);
        this.open.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
