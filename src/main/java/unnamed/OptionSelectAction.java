// OptionSelectAction: a glass card of the home feature grid (WatermarkPickerContent 1): kind 0 融合玻璃, 3 动感实况, 8 流体玻璃, 10 浮光玻璃, 11 音乐封面; the delegate's flag is cleared, the first state (the open panel) cleared and the chosen style kept in the second, as RenderContinuation 13 keeps a glass template's; the home opens that style's page.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionSelectAction implements Function0 {
    public final ShareDelegate delegate;
    public final MutableState panel;
    public final MutableState style;
    public final int kind;

    public OptionSelectAction(ShareDelegate delegate, MutableState panel, MutableState style, int kind) {
        this.delegate = delegate;
        this.panel = panel;
        this.style = style;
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
        this.panel.setValue(null);
        this.style.setValue(chosen);
        return Unit.INSTANCE;
    }
}
