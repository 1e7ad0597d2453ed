// LocationDetails: what the map settings card (LocationSettingsContent) shows of the picked place: its detailed name, if found, and
// whether the detailed lookup failed (the card then offers a retry).
package unnamed

class LocationDetails(@JvmField val placeName: String?, @JvmField val addressFailed: Boolean)
