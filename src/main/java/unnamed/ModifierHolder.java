/*
 * Pairs an action callback with a ModeConditionSupplier; the action must be non-null, while the
 * supplier is stored unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierHolder {
  public final Function0 action;
  public final ModeConditionSupplier modeConditionSupplier;

  public ModifierHolder(
      Function0 action, ModeConditionSupplier modeConditionSupplier) {
    action.getClass();
    this.action = action;
    this.modeConditionSupplier = modeConditionSupplier;
  }
}
