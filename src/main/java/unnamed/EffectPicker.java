package unnamed;

// EffectPicker: an effect panel's style picker (ActionInvoker 1 selects 融合玻璃).
public interface EffectPicker {
    void select(String style);
}
