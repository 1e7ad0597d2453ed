// PagerHolder: the home content's pager state (ComposableScreenContent); its list panel's pager action (PagerLambda) is remembered over it. No line reads a member of it.
package unnamed;

public final class PagerHolder {
}
