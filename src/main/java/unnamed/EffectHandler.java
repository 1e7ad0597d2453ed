package unnamed;

// EffectHandler: what an effect panel does with its current effect (ActionInvoker's other kinds).
public interface EffectHandler {
    void handle(int index);
}
