// The legal document page (privacy policy, user agreement, membership agreement): loads the bundled privacy/*.json asset and shows it; an optional footer action below. Also the About pages for personal information and system permissions.
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

@Composable
fun legalDocumentPage(document: LegalDocument, onBack: () -> Unit, footer: Pair<String, () -> Unit>? = null) {
    val context = LocalContext.current.applicationContext
    val loaded by produceState<Result<InfoUiModel>?>(null, document) {
        value = withContext(Dispatchers.IO) { loadLegalDocument(context, document) }
    }
    val content: @Composable ColumnScope.() -> Unit = {
        val result = loaded
        val info = result?.getOrNull()
        if (info != null) {
            remember(info) { LambdaDispatcher2(10, info) }.invoke(this, currentComposer, 0)
        } else if (result != null) {
            AppControls.bodyText(result.exceptionOrNull()?.message ?: document.title)
        }
        if (footer != null) {
            AppControls.button(footer.first, onClick = footer.second)
        }
    }
    SettingsScreens.configItem(document.title, null, onBack, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, false, content as ComposableLambda, currentComposer, 0, 100663296, 262138)
}

/** The collected / shared personal-information page: the titled page, with showLegalPage's body for these pages. */
@Composable
fun personalInfoScreen(status: ShareStatus, onBack: () -> Unit) {
    val page = if (status == ShareStatus.Collected) LegalPage.Collected else LegalPage.Shared
    val title = if (status == ShareStatus.Collected) "已收集个人信息清单" else "与第三方共享个人信息清单"
    SettingsScreens.configItem(title, null, onBack, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, false, rememberComposableLambda(1279381316, true, remember(page) { LambdaDispatcher2(1, page) }), currentComposer, 0, 100663296, 262138)
}

/** The system permission page: each permission the consent screen explains (PrivacyConsentUi.permissionItems), as a labelled row. */
@Composable
fun PermissionSettingsScreen(onBack: () -> Unit) {
    val content: @Composable ColumnScope.() -> Unit = {
        for (item in PrivacyConsentUi.permissionItems) {
            val pair = item as Pair<*, *>
            AboutScreens.showLabeledRow(pair.first.toString() + "：" + pair.second, currentComposer, 0)
        }
    }
    SettingsScreens.configItem("系统权限管理", null, onBack, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, false, content as ComposableLambda, currentComposer, 0, 100663296, 262138)
}

/** The document's card: DetailsCardContent draws the labels, dates and sections. */
@Composable
fun detailsCard(info: InfoUiModel) {
    remember(info) { DetailsCardContent(info) }.invoke(currentComposer, 0)
}

/** The document card's look, as MediaExportKt.cardColumn draws its cards: rounded 24, the theme's card fill, padding 20. */
fun cardModifier(modifier: Modifier): Modifier = modifier.composed {
    val colors = ThemeKt.themeColors.current as AppThemeColors
    Modifier.clip(RoundedCornerShape(24.dp)).background(Color(colors.divider.toULong())).padding(20.dp)
}

/** Reads the document's asset: title, version, operator, dates, address and sections (id, title, content lines; **text** is bold). */
fun loadLegalDocument(context: Context, document: LegalDocument): Result<InfoUiModel> = runCatching {
    val json = JSONObject(context.assets.open(document.resourcePath).bufferedReader().use { it.readText() })
    val sections = ArrayList<Any?>()
    val sectionArray = json.optJSONArray("sections") ?: JSONArray()
    for (i in 0 until sectionArray.length()) {
        val section = sectionArray.getJSONObject(i)
        val rows = ArrayList<Any?>()
        val lines = section.optJSONArray("content") ?: JSONArray()
        for (j in 0 until lines.length()) {
            val segments = ArrayList<Any?>()
            lines.getString(j).split("**").forEachIndexed { index, text ->
                if (text.isNotEmpty()) segments.add(Pair(text, index % 2 == 1))
            }
            rows.add(RowModel(segments))
        }
        sections.add(PrivacyPolicySection(section.optString("id"), section.optString("title"), rows))
    }
    InfoUiModel(
        document,
        json.optString("title", document.title),
        json.optString("version"),
        json.optString("operator"),
        json.optString("effectiveDate"),
        json.optString("updatedDate"),
        json.optString("address", document.url),
        sections,
    )
}
