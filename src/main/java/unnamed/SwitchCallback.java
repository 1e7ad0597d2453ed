package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.MoveCursorCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * One Transform implementation shared by many call sites; kind picks the branch in apply2 and
 * receiver is the object that branch casts and acts on, so each kind must be paired with a
 * receiver of the type its case expects or apply2 throws ClassCastException.
 */
public final class SwitchCallback implements Function1 {

    public final int kind;
    public final Object receiver;

    public SwitchCallback(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        try {
            boolean z = true;
            Unit unit = Unit.INSTANCE;
            Object obj14 = this.receiver;
            // Kinds without a case here fail with IllegalStateException.
            switch (this.kind) {
                case 2:
                    {
                        QqWechatLogin owner = (QqWechatLogin) obj14;
                        String text = (String) obj;
                        owner.loginCallback.invoke(new UnbindAccountAction(owner, text, null, 2), new ThirdPartyLoginContinuation(owner, null, 1));
                        return unit;
                    }
                case 8:
                    {
                        ProducerChannel ref = (ProducerChannel) obj14;
                        Throwable e = (Throwable) obj;
                        // The channel is closed whatever the throwable is, including null.
                        ref.channel.close(null);
                        return unit;
                    }
                case 9:
                    {
                        ControlState model = (ControlState) obj14;
                        Boolean bool = (Boolean) obj;
                        // Unboxing here throws NullPointerException on a null value before the
                        // state is set.
                        bool.booleanValue();
                        model.enabledState.setValue(bool);
                        return unit;
                    }
                default:
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
