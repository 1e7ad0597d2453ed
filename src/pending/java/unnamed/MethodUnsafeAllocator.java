/*
 * Gson UnsafeAllocator that creates instances by calling a reflected static factory method with
 * the target class and a stored id.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodUnsafeAllocator extends UnsafeAllocator {
    public final Method factoryMethod;
    public final int constructorId;

    public MethodUnsafeAllocator(int i, Method method) {
        this.factoryMethod = method;
        this.constructorId = i;
    }

    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // The check returns null for an instantiable class, and otherwise a reason that goes into
        // an AssertionError before any instance is made.
        String str = MotionHistory.assertInstantiable(cls);
        if (str != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(str));
        }
        // The null receiver means the method is called as static. Its arguments are the class and
        // the boxed id, and any exception from the method surfaces as InvocationTargetException.
        return this.factoryMethod.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
