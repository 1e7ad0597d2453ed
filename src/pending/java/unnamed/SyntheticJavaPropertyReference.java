package unnamed;

import kotlin.jvm.functions.Function1;

public final class SyntheticJavaPropertyReference extends PropertyReferenceBase implements bo1, Function1 {

    public SyntheticJavaPropertyReference(final String s, final String s2) {
        super(CallableReceiver.NONE, ScreenActionsKt.class, s, s2, 1);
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
    public final ReflectedCallable getReflected() {
        final ReflectionSupport factory = ReflectionSupport.factory;
        factory.getClass();
        return this;
    }

    public final void resolveReflection() {
        if (super.syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        final ReflectedCallable reflected = this.resolveReflected();
        // Delegates to the resolved reference; when no other implementation exists, reflection is
        // reported as unavailable.
        if (reflected != this) {
            ((SyntheticJavaPropertyReference)(bo1)reflected).resolveReflection();
            return;
        }
        throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

}
