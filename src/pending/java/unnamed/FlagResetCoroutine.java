package unnamed;

import androidx.compose.runtime.MutableState;

/** Coroutine body that clears a pending flag and notifies the callback; {@code variant} picks the flag. */
public final class FlagResetCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 clears pendingFirst and sends DispatchFunction2(20); any other value clears pendingSecond
     * and sends code 21.
     */
    public final int variant;
    public final LiquidMergeLogoState $flags;
    public final MutableState $callbackHolder;

    public FlagResetCoroutine(LiquidMergeLogoState flags, MutableState callbackHolder, ProducerNode g, int variant) {
        super(2, g);
        this.variant = variant;
        this.$flags = flags;
        this.$callbackHolder = callbackHolder;
    }

    /**
     * Each invocation runs on a fresh copy with the same variant, so this instance holds no
     * per-run state.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((FlagResetCoroutine) q((ProducerNode) obj2, obj)).t(gl4.a);
                return gl4.a;
            default:
                ((FlagResetCoroutine) q((ProducerNode) obj2, obj)).t(gl4.a);
                return gl4.a;
        }
    }

    @Override
    public final ProducerNode q(ProducerNode g, Object obj) {
        switch (this.variant) {
            case 0:
                return new FlagResetCoroutine(this.$flags, this.$callbackHolder, g, 0);
            default:
                return new FlagResetCoroutine(this.$flags, this.$callbackHolder, g, 1);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.variant) {
            case 0: {
                // A failed resume result is rethrown before any flag is touched.
                ResultUtils.throwIfFailure(obj);
                MutableState cr = this.$flags.pendingFirst;
                // The flag is cleared before the callback, so the callback fires once per set. If
                // the flag is already false, nothing is sent.
                if (((Boolean) cr.getValue()).booleanValue()) {
                    cr.setValue(Boolean.FALSE);
                    ((Task) this.$callbackHolder.getValue()).apply2(new DispatchFunction2(20));
                }
                return gl4.a;
            }
            default: {
                ResultUtils.throwIfFailure(obj);
                MutableState cr = this.$flags.pendingSecond;
                if (((Boolean) cr.getValue()).booleanValue()) {
                    cr.setValue(Boolean.FALSE);
                    ((Task) this.$callbackHolder.getValue()).apply2(new DispatchFunction2(21));
                }
                return gl4.a;
            }
        }
    }
}
