package unnamed;

/**
 * New instances start not visible, with no selection and no detail.
 */
public final class ViewStateHolder {
    public final ya3 visibleState = ow3.m(Boolean.FALSE);
    public final ya3 selectedState = ow3.m(null);
    public final ya3 detailState = ow3.m(null);
    public Object payload;
}
