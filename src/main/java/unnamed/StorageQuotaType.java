/*
 * Three kinds of storage measure: file bytes, session bytes and available space.
 */
package unnamed;

public enum StorageQuotaType {
    FileBytes,
    SessionBytes,
    AvailableSpace,
}
