/*
 * UI actions as plain constants, with ordinals following declaration order.
 */
package unnamed;

public enum UiAction {
  CloseLeaderboard,
  CancelEditorImport,
  CancelMapImport,
  BackMap,
  ClearLiquidMerge,
  ClearError,
  BackgroundTask;
}
