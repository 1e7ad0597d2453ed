// Consent gates (privacy-consent prefs) and Compose background/border modifiers, under the name the code uses.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.core.content.PermissionChecker

object BackgroundModifier {
    @JvmStatic fun isPrivacyAccepted(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isUnlocked(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isSignedIn(context: Context): Boolean =
        PrivacyConsent.manager.hasFullConsent(context) || PrivacyConsent.manager.hasLimitedConsent(context)

    @JvmStatic fun isAllowed(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun canUpload(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun shouldReport(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isReportingAllowed(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun isCounterEnabled(context: Context): Boolean = PrivacyConsent.manager.hasFullConsent(context)

    @JvmStatic fun hasFullAccess(context: Context, permission: String): Boolean =
        PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED

    @JvmStatic fun isWidgetSupported(context: Context): Boolean =
        AppWidgetManager.getInstance(context)?.isRequestPinAppWidgetSupported == true

    @JvmStatic fun isWidgetAdded(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context) ?: return false
        return manager.getAppWidgetIds(ComponentName(context, "com.veltabex.mask.ui.LiveWidgetProvider")).isNotEmpty()
    }

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun clickable(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun o(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.border(width.dp, brush, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)
}
