// PagerHolder: the home content's pager state (ComposableScreenContent); its list panel's pager action (PagerLambda) is remembered over it. DispatchTask2 11 reloads its pager.
package unnamed;

public final class PagerHolder {
    public final Pager pager = new Pager();
}
