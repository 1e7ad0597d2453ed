// LayoutCallback: told which map kind (StreetPanorama) was picked, and whether the pick is only reported.
package unnamed;

public interface LayoutCallback {
    void onLayoutSelected(StreetPanorama kind, boolean reportOnly);
}
