// CachedResource: the resource LazyLogger (mode 1) loads once on the default dispatcher and keeps: made from its lock's source.
package unnamed

class CachedResource(@JvmField val source: Any)
