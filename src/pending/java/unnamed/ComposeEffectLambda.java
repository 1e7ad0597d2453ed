/*
 * A Kotlin two-argument lambda used as a Compose content block, whose behaviour is picked by the
 * mode each constructor fixes. Mode 0 hands the subject, effect handler and content straight to
 * IconKey.render. Mode 1 remembers two SuspendLambda3 blocks tied to a WrappedComposition,
 * launches each as a LaunchedEffect keyed on the composition's source, then lets the
 * EffectRenderer draw that source with the content. invoke casts target and handler back to the
 * types its mode's constructor stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
/**
 * Composable lambda with two variants chosen by mode; target and handler have different types in
 * each.
 */
public final class ComposeEffectLambda extends Lambda implements Function2 {

    public final Object target;
    public final Object handler;
    public final Function2 content;

    // 0: Subject/EffectHandler variant, 1: WrappedComposition/EffectRenderer variant
    public final int mode;

    /**
     * The mask argument is ignored.
     */
    public ComposeEffectLambda(Subject subject, EffectHandler effectHandler, Function2 content, int mask) {
        // Arity two matches invoke's arguments: the Composer and the boxed changed-flags int.
        super(2);
        this.mode = 0;
        this.target = subject;
        this.handler = effectHandler;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        Object handler = this.handler;
        Object target = this.target;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are unboxed but not forwarded; this branch passes
                // updateChangedFlags(1) instead.
                IconKey.render((Subject) target, (EffectHandler) handler, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                WrappedComposition composition = (WrappedComposition) target;
                // Low bit and bits 0-1 of the flags decide whether to run or skip; a value of 2 in
                // bits 0-1 with nothing changed skips.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The source is the key of both LaunchedEffects, so a new source cancels and
                    // restarts both coroutines.
                    SourceRef source = composition.source;
                    boolean changed = composer.changed(composition);
                    Object remembered = composer.rememberedValue();
                    // Each effect block is rebuilt only when the composition changed or nothing
                    // was remembered yet, so effects restart only on change.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Both blocks capture the same composition; only the last argument, 0 here
                        // and 1 below, tells them apart.
                        remembered = new SuspendLambda3(composition, null, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    EffectsKt.LaunchedEffect(source, (Function2) remembered, composer, 0);
                    // The Composer hands out remembered slots by call position, so this second
                    // changed/rememberedValue pair must stay after the first effect.
                    boolean changed2 = composer.changed(composition);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new SuspendLambda3(composition, null, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    EffectsKt.LaunchedEffect(source, (Function2) remembered2, composer, 0);
                    ((EffectRenderer) handler).render(source, content, composer, 0);
                } else {
                    // Skipping keeps the output of the previous composition for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Unlike the mode 0 constructor, this one takes no mask argument.
     */
    public ComposeEffectLambda(WrappedComposition wrappedComposition, EffectRenderer effectRenderer, Function2 function2) {
        super(2);
        this.mode = 1;
        this.target = wrappedComposition;
        this.handler = effectRenderer;
        this.content = function2;
    }
}
