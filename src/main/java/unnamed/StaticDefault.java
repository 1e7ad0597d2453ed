// StaticDefault: the default value of StaticLocals' key (DefaultProvider 21).
package unnamed;

public final class StaticDefault {
    public static final StaticDefault INSTANCE = new StaticDefault();

    private StaticDefault() {
    }
}
