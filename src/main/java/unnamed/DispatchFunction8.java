package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.compose.foundation.text.selection.Selection;

/**
 * Holds one of many small callbacks in a single class; exp picks the case in apply2, and upd and
 * other are the two values the chosen case reads, cast to the types that case expects.
 */
public final class DispatchFunction8 implements Function1 {
    public final int exp;
    public final Object upd;
    public final Object other;

    /**
     * The case number comes first here; the other constructor takes it last and drops its first
     * argument.
     */
    public DispatchFunction8(int i, Object obj, Object obj2) {
        this.exp = i;
        this.upd = obj;
        this.other = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.exp;
            float fallbackLeft = 0.0F;
            int index = 0;
            TextStyle pressed = null;
            Object holder = null;
            // Starts as 1 (everything selected) and is only cleared by the select-all scan in case
            // 9.
            int allSelected = 1;
            switch (kind) {
                case 3:
                    {
                        MutableState stateHolder = (MutableState) this.upd;
                        Object value = this.other;
                        return new DisposeAction(17, stateHolder, value);
                    }
                case 13:
                    {
                        List first = (List) this.upd;
                        List second = (List) this.other;
                        Placeable.PlacementScope receiver = (Placeable.PlacementScope) obj;
                        // Either list may be null and is then skipped; the first list's values are
                        // set before the second's.
                        if (first != null) {
                            int size = first.size();
                            for (int i = 0; i < size; i++) {
                                Pair entry = (Pair) first.get(i);
                                Adapter.place(receiver, (Placeable) entry.getFirst(), PackedOffset.unbox(entry.getSecond()));
                            }
                        }
                        if (second != null) {
                            int size = second.size();
                            for (; index < size; index++) {
                                Pair entry = (Pair) second.get(index);
                                Placeable key = (Placeable) entry.getFirst();
                                Function0 provider = (Function0) entry.getSecond();
                                // A null provider sets the key to 0.
                                Adapter.place(receiver, key, provider != null ? PackedOffset.unbox(provider.invoke()) : 0L);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        WindowInsetsHolder registry = (WindowInsetsHolder) this.upd;
                        View view = (View) this.other;
                        registry.incrementAccessors(view);
                        return new DisposeAction(27, registry, view);
                    }
                default:
                    throw new IllegalStateException("kind " + this.exp);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, passes through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchFunction8(Object ignored, Object obj, Object obj2, int i) {
        this.exp = i;
        this.upd = obj;
        this.other = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
