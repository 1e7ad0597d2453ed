package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Ref;

import androidx.compose.ui.semantics.AccessibilityAction;

import androidx.compose.ui.semantics.SemanticsActions;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Toast;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Case 2 of ActionDispatcher4, kept out of the build: a library copy, Compose foundation Pager accessibility (pageUp/pageDown/pageLeft/pageRight actions over the pager state and its scope: ScrollableTarget, ActionScope, PageScrollAction, SemanticsDelegates).
/**
 * One function object whose behaviour is picked by kind; target, extra and preview are read
 * differently by each case, so the constructor used must match the case.
 */
public final class ActionDispatcher4Rest implements Function1 {
    public final int kind;

    public final Object target;

    public final Object extra;

    public final boolean preview;

    /**
     * Two general constructors differ only in argument order; both store table or self as kind
     * unchanged.
     */
    public ActionDispatcher4Rest(boolean self, Object trigger, Object card, int table) {
        this.kind = table;
        this.preview = self;
        this.target = trigger;
        this.extra = card;
    }

    public ActionDispatcher4Rest(Object trigger, boolean card, Object table, int self) {
        this.kind = self;
        this.target = trigger;
        this.preview = card;
        this.extra = table;
    }

    @Override
    public final Object invoke(Object coroutine) {
        try {
            switch (this.kind) {
                case 2: {
                    ScrollableTarget scrollTarget = (ScrollableTarget) this.target;
                    ActionScope scope = (ActionScope) this.extra;
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) coroutine;
                    // Preview adds vertical page up and down actions; otherwise horizontal page
                    // left and right ones.
                    if (this.preview) {
                        PageScrollAction pageUp = new PageScrollAction(scrollTarget, scope, 0);
                        PropertyRef[] properties = SemanticsDelegates.delegatedProperties;
                        semantics.set(SemanticsActions.INSTANCE.getPageUp(), new AccessibilityAction(null, pageUp));
                        PageScrollAction pageDown = new PageScrollAction(scrollTarget, scope, 1);
                        semantics.set(SemanticsActions.INSTANCE.getPageDown(), new AccessibilityAction(null, pageDown));
                    } else {
                        PageScrollAction pageLeft = new PageScrollAction(scrollTarget, scope, 2);
                        PropertyRef[] properties = SemanticsDelegates.delegatedProperties;
                        semantics.set(SemanticsActions.INSTANCE.getPageLeft(), new AccessibilityAction(null, pageLeft));
                        PageScrollAction pageRight = new PageScrollAction(scrollTarget, scope, 3);
                        semantics.set(SemanticsActions.INSTANCE.getPageRight(), new AccessibilityAction(null, pageRight));
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("ActionDispatcher4Rest kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // All failures are rethrown unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
