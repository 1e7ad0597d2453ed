package unnamed;

// EffectHost: the host an effect panel's close action is made for (ActionInvoker kind 0, which keeps only the panel).
public final class EffectHost {
}
