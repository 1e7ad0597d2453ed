// EffectSetup: starts a glass effect chain over (DispatchFunction2 14): no effect and no blur yet.
package unnamed;

public final class EffectSetup {
    public static final void prepare(EffectTarget target) {
        target.effect = null;
        target.maxRadius = 0.0f;
    }
}
