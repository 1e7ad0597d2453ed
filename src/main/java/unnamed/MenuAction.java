/*
 * Menu actions as plain constants; ordinals follow declaration order, Search first.
 */
package unnamed;

public enum MenuAction {
  Search,
  Close,
  Refresh,
  Cloud,
  Settings,
  Save,
  Import;
}
