// A DisposableEffect body keyed on a state holder: kind 2 closes the media picker when it leaves the composition; kind 3 keeps the profile Owner active while the root composable is in it;
// kind 5 ends the share panel's workspace (ScreenUtils.ComposeSharePanel) when it leaves; kind 1 (no effect) clips a draw to its path (DispatchFunction4 18).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Lambda;

public final class ViewModelRef extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ViewModelRef(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 1) {
            DrawScopes.clipPath(((DrawScope) obj).getDrawContext(), (Path) this.target);
            return Unit.INSTANCE;
        }
        ((DisposableEffectScope) obj).getClass();
        switch (this.kind) {
            case 3: {
                final Owner owner = (Owner) this.target;
                owner.active = true;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        owner.active = false;
                        owner.pendingListener.setValue(null);
                    }
                };
            }
            case 5: {
                final ShareWorkspace workspace = (ShareWorkspace) this.target;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        workspace.done = true;
                    }
                };
            }
            case 2: {
                final MediaPickerState picker = (MediaPickerState) this.target;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        picker.close();
                    }
                };
            }
            default:
                throw new IllegalStateException("ViewModelRef kind " + this.kind + " is not written yet");
        }
    }
}
