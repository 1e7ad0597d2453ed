/*
 * Immutable holder for three reflected Method references, kept in constructor order as primary,
 * secondary and tertiary.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionMethods {
    public final Method primary;
    public final Method secondary;
    public final Method tertiary;

    public ReflectionMethods(Method method, Method method2, Method method3) {
        this.primary = method;
        this.secondary = method2;
        this.tertiary = method3;
    }
}
