package unnamed;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.graphics.OutlineKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import android.app.RemoteAction;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * One Transform whose behaviour is picked by kind; first, second and third hold that branch's
 * captured values, and apply2 casts them back to the types its kind expects, so a mismatched kind
 * and argument list fails with a ClassCastException.
 */
public final class ActionDispatcher3 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; the caller must pass arguments in the order and types that the chosen
     * kind casts them to.
     */
    public ActionDispatcher3(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 10: {
                AwaitPointerEventScope tagAppliers = (AwaitPointerEventScope) firstArg;
                ClosedFloatingPointRange sizeRange = (ClosedFloatingPointRange) secondArg;
                MutableState state = (MutableState) thirdArg;
                PointerInputChange change = (PointerInputChange) input;
                // The horizontal pointer position, stored as float bits in the high 32 bits,
                // drives the drag; the change is then consumed.
                FrameAnimator.applyProgress(tagAppliers, sizeRange, state, Float.intBitsToFloat((int) (PointerChange.position(change) >> 32)));
                change.consume();
                return unit;
            }
            case 8: {
                String url = (String) firstArg;
                Context context = (Context) secondArg;
                Function0 fallback = (Function0) thirdArg;
                // A null url falls back to the supplied action.
                if (url != null) {
                    CommonUtils.openUrl(context, url);
                } else {
                    fallback.invoke();
                }
                return unit;
            }
            case 9:
                ((Function1) firstArg).invoke(WatermarkSettings.copyWithDefaults((WatermarkSettings) secondArg, null, null, null, null, (IconPosition) ((List) thirdArg).get((Integer) input), 0.0f, 0.0f, false, 239));
                return unit;
            case 3: {
                Function1 onTextChange = (Function1) firstArg;
                MutableState valueState = (MutableState) secondArg;
                MutableState textState = (MutableState) thirdArg;
                TextFieldValue entry = (TextFieldValue) input;
                // The entry is always stored, but onTextChange fires only when the plain text
                // actually differs, so selection-only edits stay silent.
                valueState.setValue(entry);
                boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), entry.getAnnotatedString().getText());
                AnnotatedString richText = entry.getAnnotatedString();
                textState.setValue(richText.getText());
                if (!unchanged) {
                    onTextChange.invoke(richText.getText());
                }
                return unit;
            }
            case 19: {
                MediaSelector mediaSelector = (MediaSelector) firstArg;
                MutableState kindState = (MutableState) secondArg;
                MutableState uriState = (MutableState) thirdArg;
                MediaKind newKind = (MediaKind) input;
                // Changing the media kind clears the selection and the chosen uri; picking the
                // same kind again does nothing.
                if (newKind != (MediaKind) kindState.getValue()) {
                    kindState.setValue(newKind);
                    mediaSelector.selectedItems.setValue(CollectionsKt.emptyList());
                    uriState.setValue(null);
                }
                return unit;
            }
            case 2: {
                SharedPreferences preferences = (SharedPreferences) firstArg;
                MutableState firstState = (MutableState) secondArg;
                MutableState secondState = (MutableState) thirdArg;
                PrefsListener listener = new PrefsListener(firstState, secondState);
                // The listener is registered here and removed through the returned continuation,
                // which holds both the preferences and the listener.
                preferences.registerOnSharedPreferenceChangeListener(listener);
                return new Unsubscriber(1, preferences, listener);
            }
            case 18: {
                Context context = (Context) firstArg;
                AppWidgetManager manager = (AppWidgetManager) secondArg;
                int[] ids = (int[]) thirdArg;
                boolean booleanValue = (Boolean) input;
                LiveWidgetStore.updateWidgets(context, manager, ids, booleanValue);
                return unit;
            }
            case 0: {
                AccountLoginCallback readyCheck = (AccountLoginCallback) firstArg;
                QqWechatLogin launcher = (QqWechatLogin) secondArg;
                Function2 handler = (Function2) thirdArg;
                LoginResult event = (LoginResult) input;
                // Events are ignored until the ready check passes; an unexpected event type
                // reaches noBranch and the result is null.
                if ((Boolean) readyCheck.invoke()) {
                    if (event instanceof AuthFailure) {
                        launcher.wechatCallbacks.invoke(((AuthFailure) event).message, Boolean.TRUE);
                    } else if (event instanceof AuthSuccess) {
                        handler.invoke(((AuthSuccess) event).code, readyCheck);
                    } else {
                        Failures.noBranch();
                        unit = null;
                    }
                }
                return unit;
            }
            default: {
                EditProcessor holder = (EditProcessor) firstArg;
                Function1 onChange = (Function1) secondArg;
                Ref.ObjectRef awaiterHolder = (Ref.ObjectRef) thirdArg;
                List list = (List) input;
                TextInputSession awaiter = (TextInputSession) awaiterHolder.element;
                TextFieldValue entry = holder.apply(list);
                // The awaiter is told first, if one is stored, then onChange receives the
                // converted entry.
                if (awaiter != null) {
                    awaiter.updateState(null, entry);
                }
                onChange.invoke(entry);
                return unit;
            }
        }
    }
}
