// The cloud backup section's actions (BackupSettingsContent), each with the background tint of its card icon.
package unnamed

import androidx.compose.ui.graphics.Color

enum class BackupAction(@JvmField val tint: Long) {
    Backup(Color(0xFFE6F0FF).value.toLong()),
    Upload(Color(0xFFE7F7EE).value.toLong()),
    RestoreAll(Color(0xFFFFF2E0).value.toLong()),
    UploadAll(Color(0xFFF0EAFF).value.toLong()),
}
