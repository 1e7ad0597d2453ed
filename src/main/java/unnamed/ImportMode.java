/*
 * Lists the import and permission flows a caller can select; adding or reordering constants
 * changes their ordinals.
 */
package unnamed;

public enum ImportMode {
    PhotoSingle,
    Photos,
    DocumentPhoto,
    Documents,
    ContentPhoto,
    Contents,
    Video,
    VideoDocument,
    MapDocument,
    FootprintDocuments,
    OriginalPermissions,
    VivoBatchPermission,
    VivoRecoveryPermission,
    IconDocument,
    MergeDocument,
    MergeImage,
    MergeMedia,
    Settings,
    ;

    ImportMode() {
    }
}
