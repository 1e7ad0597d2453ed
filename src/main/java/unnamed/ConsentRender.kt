// ConsentRender: the restart lambda of AboutScreens.showPrivacyConsent.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ConsentRender(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val onOpenPolicy: () -> Any?, @JvmField val onAgree: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AboutScreens.showPrivacyConsent(onOpenPolicy, onAgree, composer, updateChangedFlags(changed or 1))
    }
}
