// StreetViewState: the map-kind list's chosen kind (AccountRequestContinuation 0 records the settled row's kind here).
package unnamed;

public final class StreetViewState {
    public StreetPanorama selectedPage;
}
