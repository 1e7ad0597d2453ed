// The keys an Owner keeps per workspace profile owner (Owner.registry, read by KeyLookup): a primary and a secondary table, and a lookup's result.
package unnamed

class KeyTable {
    private val keys = HashMap<String?, Any?>()

    fun lookup(owner: String?): Any? = keys[owner]
}

class ProfileKeys {
    @JvmField val primaryKeys = KeyTable()

    @JvmField val secondaryKeys = KeyTable()
}

class LookupResult(@JvmField val primary: Any?, @JvmField val secondary: Any?)
