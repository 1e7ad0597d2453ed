// Holder: a held value (DispatchFunction2 9's default callback takes it).
package unnamed;

public final class Holder {
}
