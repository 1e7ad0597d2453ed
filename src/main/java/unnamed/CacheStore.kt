// CacheStore: the cache an export run holds (PhotoExportTask's ExportParams); value is what it holds (EncoderCleanupTask's encoder and context).
package unnamed

class CacheStore {
    @JvmField var value: Any? = null
}
