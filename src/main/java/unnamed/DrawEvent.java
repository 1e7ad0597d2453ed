// DrawEvent: one draw pass that DispatchFunction9 28 hands on: the DrawScope it draws in.
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawEvent {
    public final DrawScope scope;

    public DrawEvent(DrawScope scope) {
        this.scope = scope;
    }
}
