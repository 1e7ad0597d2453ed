// MembershipCache: the last pay catalog loaded on the membership page, kept with the user id it belongs to (Pair<String, PayCatalog>).
package unnamed

class MembershipCache {
    @JvmField
    var cached: Any? = null
}
