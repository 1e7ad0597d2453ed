// CacheStore: the cache an export run holds (PhotoExportTask's ExportParams); no line of the tree calls a member of it.
package unnamed

class CacheStore
