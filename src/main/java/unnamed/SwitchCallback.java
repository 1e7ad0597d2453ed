/*
 * Routes one-argument callbacks by a kind code: the constructor stores the code and the object the
 * callback acts on, and invoke casts that object and the argument to the types the chosen case
 * expects, then performs that case's action. The cases close or cancel things on completion,
 * update held state, look up list items, draw an arrow path, dim an enclosing dialog window, check
 * an id and fill in blank lyrics metadata. Most cases return Unit; a few return a looked-up or
 * newly built value. Any code not listed falls to the default case, which expects lyrics data and
 * merge settings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import androidx.compose.ui.window.DialogWindowProvider;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExceptionsKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.List;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class SwitchCallback implements Function1 {

    /**
     * Selects the case in invoke; it is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its type must match what that case casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object receiver;

    public SwitchCallback(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        // Every throwable raised by a case goes through rethrow, which throws it unchanged, so
        // callers see the original exception, such as MismatchException from kind 10.
        try {
            boolean z = true;
            Unit unit = Unit.INSTANCE;
            Object obj14 = this.receiver;
            switch (this.kind) {
                case 2:
                    {
                        QqWechatLogin owner = (QqWechatLogin) obj14;
                        String text = (String) obj;
                        // Runs the owner's login callback with two objects built from the owner
                        // and the received text, then returns Unit without waiting on them.
                        owner.loginCallback.invoke(new UnbindAccountAction(owner, text, null, 2), new ThirdPartyLoginContinuation(owner, null, 1));
                        return unit;
                    }
                case 5:
                    {
                        ListenerOwner owner = (ListenerOwner) obj14;
                        DisposableEffectScope scope = (DisposableEffectScope) obj;
                        // The dispose scope argument is not used; the returned object is built
                        // from the owner alone.
                        return new DisposeAction(4, owner);
                    }
                case 6:
                    {
                        ValueHolder holder = (ValueHolder) obj14;
                        ValueSnapshot snapshot = (ValueSnapshot) obj;
                        // A null holder makes this case a no-op rather than a
                        // NullPointerException.
                        if (holder != null) {
                            holder.state.setValue(snapshot);
                        }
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
                case 10:
                    {
                        IdMatcher matcher = (IdMatcher) obj14;
                        // Acts as a check: an argument equal to expectedId, or both being null,
                        // passes; anything else throws.
                        if (!Intrinsics.areEqual((String) obj, matcher.expectedId)) {
                            throw new MismatchException();
                        }
                        return unit;
                    }
                case 11:
                    {
                        AppThemeColors colors = (AppThemeColors) obj14;
                        DrawScope drawScope = (DrawScope) obj;
                        long color = colors.ripple;
                        // The arrow is laid out on a 24x24 grid scaled to the drawing size.
                        float unitSize = Sizes.minDimension(DrawScopes.size(drawScope)) / 24.0F;
                        androidx.compose.ui.graphics.Path path = AndroidPath_androidKt.Path();
                        // The stem runs from (12,5) down to (12,19) in grid units, and the wings
                        // join (6,11) and (18,11) at the tip, giving an upward arrow; on a 48x96
                        // area unitSize is 2, so the tip lands at (24,10) px.
                        float centerX = 12.0F * unitSize;
                        float tipY = 5.0F * unitSize;
                        path.moveTo(centerX, tipY);
                        path.lineTo(centerX, 19.0F * unitSize);
                        float wingY = 11.0F * unitSize;
                        path.moveTo(6.0F * unitSize, wingY);
                        path.lineTo(centerX, tipY);
                        path.lineTo(18.0F * unitSize, wingY);
                        // Strokes the path in the ripple color with a width of 1.8 grid units,
                        // which is 3.6 px in the 48x96 example.
                        DrawScopes.drawPathWithColor(drawScope, path, color, 0.0F, StrokeStyle.create(unitSize * 1.8F, 0.0F, 1, 1, null, 18), 52);
                        return unit;
                    }
                case 12:
                    {
                        Releasable handle = (Releasable) obj14;
                        Throwable e = (Throwable) obj;
                        // The handle is closed whether the completion carried a throwable or not.
                        handle.close();
                        return unit;
                    }
                case 13:
                    {
                        Runnable action = (Runnable) obj14;
                        DisposeSignal signal = (DisposeSignal) obj;
                        // Runs the stored action when the signal arrives; the signal itself is not
                        // read.
                        action.run();
                        return unit;
                    }
                case 16:
                    {
                        AutoCloseable resourceScope = (AutoCloseable) obj14;
                        Throwable e = (Throwable) obj;
                        // Same close-on-completion as kind 12, applied to an AutoCloseable.
                        resourceScope.close();
                        return unit;
                    }
                case 18:
                    {
                        ((Function2) obj14).invoke("basemap", (Exception) obj);
                        return unit;
                    }
                case 19:
                    {
                        View view = (View) obj14;
                        ViewParent parent;
                        DialogWindowProvider dialogParent = null;
                        Object found = null;
                        // Walks up the view parents until one is a DialogWindowProvider or the
                        // chain ends.
                        for (parent = view.getParent(); parent != null && !(parent instanceof DialogWindowProvider); parent = parent.getParent()) {}
                        if (parent instanceof DialogWindowProvider) {
                            dialogParent = (DialogWindowProvider) parent;
                            found = dialogParent;
                        }
                        // Only a view inside a dialog gets its window dim set to 0.4; otherwise
                        // nothing changes, yet a result is still returned.
                        if (found != null) {
                            Window window = dialogParent.getWindow();
                            if (window != null) {
                                window.setDimAmount(0.4F);
                            }
                        }
                        return new DisposableResult(4);
                    }
                case 9:
                    {
                        ControlState model = (ControlState) obj14;
                        Boolean bool = (Boolean) obj;
                        // Unboxing first means a null argument throws before the state is touched.
                        bool.booleanValue();
                        model.enabledState.setValue(bool);
                        return unit;
                    }
                case 20:
                    // Returns the list element at the given index; an out-of-range index throws
                    // IndexOutOfBoundsException.
                    return ((List) obj14).get((Integer) obj);
                case 24:
                    {
                        ((Integer) obj).intValue();
                        return obj14;
                    }
                case 25:
                    {
                        ItemLookup lookup = (ItemLookup) obj14;
                        int intValue = (Integer) obj;
                        // Delegates to the lookup's find over its own items with the given index.
                        return lookup.find(lookup.items, intValue);
                    }
                case 27:
                    {
                        SaveableStateRegistry filter = (SaveableStateRegistry) obj14;
                        // With no registry every value counts as saveable, since z stays true;
                        // otherwise the registry decides.
                        return filter != null ? filter.canBeSaved(obj) : z;
                    }
                case 28:
                    {
                        PageHolder holder = (PageHolder) obj14;
                        Throwable e = (Throwable) obj;
                        // A null throwable means normal completion and leaves the page scope
                        // running.
                        if (e != null) {
                            CoroutineScope pageScope = holder.pageScope;
                            CancellationException cancellation = null;
                            if (e instanceof CancellationException) {
                                cancellation = (CancellationException) e;
                            }
                            // A CancellationException is passed on as is; any other failure is
                            // wrapped in one with the message Page scope cancelled and the failure
                            // as its cause.
                            CoroutineScopeKt.cancel(pageScope, cancellation == null ? ExceptionsKt.CancellationException("Page scope cancelled", e) : cancellation);
                        }
                        return unit;
                    }
                default:
                    {
                        LyricsResult defaults = (LyricsResult) obj14;
                        LiquidMergeSettings state = (LiquidMergeSettings) obj;
                        String title = state.musicTitle;
                        // A blank song title and artist are replaced by the lyrics file's; all
                        // other fields are kept by the copy.
                        String str = StringsKt.isBlank(title) ? LyricsParser.truncateText(24, defaults.title) : title;
                        String subtitle = state.musicArtist;
                        // The replacement title and artist come from LyricsParser.truncateText
                        // called with 24 on the lyrics result's fields.
                        return LiquidMergeSettings.copy(state, null, null, null, null, null, null, null, null, false, null, null, null, null,
                                0L, null, str, StringsKt.isBlank(subtitle) ? LyricsParser.truncateText(24, defaults.artist) : subtitle, null, null, null, false, 0.0f, null,
                                null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -98305, 3);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns normally; the RuntimeException return type only lets callers
        // write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
