/*
 * Suspend lambda whose only handled variant, 0, clears a MutableState by setting it to null. The
 * three constructor values are kept untyped and cast in create to LoginViewModel, Context and
 * MutableState. invoke builds a fresh copy through create and runs its body straight away with
 * Unit. A variant other than 0 throws IllegalStateException carrying the variant number, in each
 * of the three methods.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

public final class WatermarkIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public WatermarkIconLoader(Object first, Object second, Object third, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // invokeSuspend does not suspend in variant 0, so its result is ignored and Unit is
        // returned directly.
        switch (variant) {
            case 0:
                {
                    ((WatermarkIconLoader) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException(String.valueOf(variant));
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Each call returns a new instance bound to the given continuation, carrying the
                // same three values and variant.
                return new WatermarkIconLoader((LoginViewModel) this.first, (Context) this.second, (MutableState) this.third, continuation, 0);
            default:
                throw new IllegalStateException(String.valueOf(this.variant));
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int variant = this.variant;
            boolean found = true;
            Unit unit = Unit.INSTANCE;
            int i = 0;
            Object second = this.second;
            Object first = this.first;
            Boolean result = null;
            Object third = this.third;
            switch (variant) {
                case 0:
                    // Rethrows if the resumed value is a failed Result, before the state is
                    // touched.
                    ResultKt.throwOnFailure(obj);
                    ((MutableState) third).setValue(null);
                    return unit;
                default:
                    throw new IllegalStateException(String.valueOf(variant));
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves unwrapped; sneakyThrow only throws, and its
            // return type just allows the throw statement.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
