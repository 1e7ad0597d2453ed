package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;

// Cases 4 and 5 of DispatchFunction3: compose-foundation focus internals (the focusable node's pin and interaction
// bookkeeping), library copies kept out of the build (the build uses the real compose-foundation). Every other case is back
// in DispatchFunction3.
/**
 * Two-argument function reference whose body is picked by kind; the bound receiver in b is cast to
 * a different type per kind, so kind must match the receiver supplied at construction.
 */
public final class DispatchFunction3Rest extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public DispatchFunction3Rest(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0/2 and 1/3 run identical code; they differ only in which call site created them,
        // so merging them means rewriting the kind values passed in.
        switch (this.kind) {
            case 4:
                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                l21 node = (l21) this.b;
                // Only reacts while the node is attached (n) and only on a real change of b()
                // between previous and current, so repeated identical updates never pin or release
                // twice.
                if (node.n) {
                    boolean active = current.isFocused();
                    if (active != previous.isFocused()) {
                        if (active) {
                            ObjectRef ref = new ObjectRef();
                            // The callback passed to observeReads may fill ref.a; a handle is pinned with a()
                            // only if one was produced, and node.r ends up null otherwise.
                            ObserverModifierNodeKt.observeReads(node, new q9(4, ref, node));
                            js1 handle = (js1) ref.element;
                            js1 pinned = null;
                            if (handle != null) {
                                handle.a();
                                pinned = handle;
                            }
                            node.r = pinned;
                        } else {
                            js1 released = node.r;
                            if (released != null) {
                                released.b();
                            }
                            node.r = null;
                        }
                    }
                }
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                FocusState previous2 = (FocusState) p1;
                FocusState current2 = (FocusState) p2;
                s21 node2 = (s21) this.b;
                if (node2.n) {
                    boolean active2 = current2.isFocused();
                    if (active2 != previous2.isFocused()) {
                        Function1 listener = node2.r;
                        if (listener != null) {
                            listener.invoke(active2);
                        }
                        // The same key invalidates the node on both edges; on activation it is
                        // only sent when the observer x is present and itself attached.
                        j80 key = t21.o;
                        if (active2) {
                            BuildersKt.launch(node2.d1(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new p4(node2, null, 6));
                            ObjectRef ref2 = new ObjectRef();
                            ObserverModifierNodeKt.observeReads(node2, new p(22, ref2, node2));
                            js1 handle2 = (js1) ref2.element;
                            if (handle2 != null) {
                                handle2.a();
                            } else {
                                handle2 = null;
                            }
                            node2.w = handle2;
                            g23 observer = node2.x;
                            if (observer != null && observer.v1().n && node2.n) {
                                ty3.h(node2, key);
                            }
                        } else {
                            js1 released2 = node2.w;
                            if (released2 != null) {
                                released2.b();
                            }
                            node2.w = null;
                            if (node2.n) {
                                ty3.h(node2, key);
                            }
                        }
                        // Focus bookkeeping runs after the pin/unpin: an old Focus is always
                        // closed with an Unfocus before a new one is emitted, so source never sees two
                        // open focuses.
                        py3.C(node2);
                        MutableInteractionSource source = node2.q;
                        if (source != null) {
                            FocusInteraction.Focus focus = node2.s;
                            if (active2) {
                                if (focus != null) {
                                    node2.s1(source, new FocusInteraction.Unfocus(focus));
                                    node2.s = null;
                                }
                                FocusInteraction.Focus newFocus = new FocusInteraction.Focus();
                                node2.s1(source, newFocus);
                                node2.s = newFocus;
                            } else if (focus != null) {
                                node2.s1(source, new FocusInteraction.Unfocus(focus));
                                node2.s = null;
                            }
                        }
                    }
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
        }
        return Unit.INSTANCE;
    }
}
