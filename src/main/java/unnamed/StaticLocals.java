// StaticLocals: the static local key whose default DefaultProvider 21 gives (StaticDefault).
package unnamed;

public final class StaticLocals {
    public static final StaticLocalKey local = new StaticLocalKey(0, 13);
}
