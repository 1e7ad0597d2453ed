// The cloud backup section's card icons (BackupSettingsContent, a cloud row's BackupSectionContent): cloud, upload, restore and delete, 24-unit stroke paths.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object CloudIcons {
    @JvmStatic
    fun cloud(): ImageVector = Icons.cloud()

    @JvmField
    val uploadIcon: Lazy<ImageVector> = lazy { Icons.outline("upload", "M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2", "M7 9l5 -5l5 5", "M12 4l0 12") }

    /** The download arrow of IconSupplier kind 28. */
    @JvmField
    val restoreIcon: Lazy<ImageVector> = lazy { Icons.outline("restore", "M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2", "M7 11l5 5l5 -5", "M12 4l0 12") }

    /** A trash can. */
    @JvmField
    val deleteIcon: Lazy<ImageVector> = lazy { Icons.outline("delete", "M4 7h16", "M10 11v6", "M14 11v6", "M5 7l1 12a2 2 0 0 0 2 2h8a2 2 0 0 0 2 -2l1 -12", "M9 7v-3h6v3") }
}
