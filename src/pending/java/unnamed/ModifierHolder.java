package unnamed;

public final class ModifierHolder {
  public final ClickAction action;
  public final ModeConditionSupplier modeConditionSupplier;

  public ModifierHolder(
      ClickAction action, ModeConditionSupplier modeConditionSupplier) {
    // This call throws if action is null. modeConditionSupplier is not checked.
    action.getClass();
    this.action = action;
    this.modeConditionSupplier = modeConditionSupplier;
  }
}
