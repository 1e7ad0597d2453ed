/*
 * Kotlin property reference to a member of ScreenActionsKt whose every use ends in an error.
 * invoke calls resolveReflection, which rejects synthetic Java properties first. Otherwise it
 * calls compute and recurses into the result if that is a different object. computeReflected
 * returns this, so compute yields the same object and the not-found error is thrown.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class SyntheticJavaPropertyReference extends PropertyReference1 implements KProperty1, Function1 {

    public SyntheticJavaPropertyReference(final String s, final String s2) {
        // NO_RECEIVER leaves the reference unbound, so the target object arrives as invoke's
        // argument.
        super(CallableReference.NO_RECEIVER, ScreenActionsKt.class, s, s2, 1);
    }

    /**
     * Always throws: resolveReflection throws an error, and throw null is reached only if it
     * returns.
     */
    @Override
    public final Object invoke(final Object o) {
        this.resolveReflection();
        throw null;
    }

    @Override
    public final KCallable computeReflected() {
        final ReflectionSupport factory = ReflectionSupport.factory;
        // A null factory fails here with NullPointerException before this is returned.
        factory.getClass();
        return this;
    }

    public final void resolveReflection() {
        // This check comes before compute, so synthetic properties never reach the recursion.
        if (super.syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        final KCallable reflected = this.compute();
        // Delegates to the resolved reference; when no other implementation exists, reflection is
        // reported as unavailable.
        if (reflected != this) {
            ((SyntheticJavaPropertyReference)(KProperty1)reflected).resolveReflection();
            return;
        }
        throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

}
