// MenuIcons: the editor menu's row icons (PresetButtonsContent): save as configuration, replace the photo, restore defaults, help; 24-unit stroke paths.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object MenuIcons {
    @JvmField val saveConfigIcon: Lazy<ImageVector> = lazy { Icons.outline("saveConfig", "M5 4h11l3 3v13H5z", "M8 4v5h7V4", "M8 20v-6h8v6") }
    @JvmField val replaceMaterialIcon: Lazy<ImageVector> = lazy { Icons.outline("replaceMaterial", "M4 5h16v14H4z", "M4 16l5 -5l4 4l3 -3l4 4") }
    @JvmField val restoreDefaultIcon: Lazy<ImageVector> = lazy { Icons.outline("restoreDefault", "M4 12a8 8 0 1 0 3 -6.2", "M4 4v5h5") }
    @JvmField val helpIcon: Lazy<ImageVector> = lazy { Icons.outline("help", "M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0 -18z", "M9.5 9.5a2.5 2.5 0 1 1 3.5 2.3c-.6 .3 -1 .9 -1 1.6v.6", "M12 17v.01") }
}
