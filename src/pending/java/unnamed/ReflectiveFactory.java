/*
 * ConstructorFactory for the given class with no behavior of its own; a NoSuchMethodException from
 * the superclass constructor passes straight to the caller.
 */
package unnamed;

public final class ReflectiveFactory extends ConstructorFactory {
    public ReflectiveFactory(Class clazz) throws NoSuchMethodException {
        super(clazz);
    }
}
