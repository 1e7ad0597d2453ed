// ConfigLibrary: the Configurations page's configuration store: a shared configuration loaded by its code (/v1/community/detail) against the local list (SyncWorker.localConfigs), and the imported sources (hm_configuration_share_codes).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.State
import org.json.JSONArray
import org.json.JSONObject

sealed interface ImportOutcome

class ImportedConfig(val config: LogoDetail) : ImportOutcome

/** A bundle (ResolvedConfigurationBundle), or a shared configuration whose name a different local configuration already has (a bundle of that one): nothing is imported until the user confirms. */
class ImportNeedsConfirmation(val pending: Any) : ImportOutcome

/** A bundle share code made by BundleShareUploader, and how many configurations it holds. */
class CreatedBundle(val code: String, val count: Int)

class ConfigLibrary(private val worker: SyncWorker) {
    val prefs: SharedPreferences
        get() = worker.context.getSharedPreferences("hm_configuration_share_codes", 0)

    suspend fun load(source: String): Result<ImportOutcome> =
        detail(source).mapCatching { json ->
            // A bundle code (批量合集码) waits for the choice of its items and of overwrite (ImportConflictContent).
            if (json.optString("kind") == "bundle") return@mapCatching ImportNeedsConfirmation(bundle(json))
            val config = ConfigParser.parse(json.getJSONObject("configuration"))
            val local = worker.items.value.firstOrNull { it.name == config.name }
            if (local == null || local.config == config) ImportedConfig(config) else ImportNeedsConfirmation(bundle(json))
        }

    /** The shared configuration behind a code. */
    suspend fun fetch(source: String): Result<LogoDetail> =
        detail(source).mapCatching { json ->
            ConfigParser.parse(json.getJSONObject("configuration"))
        }

    private suspend fun detail(source: String): Result<JSONObject> =
        CloudApi.request(worker.context, "/v1/community/detail", JSONObject().put("shareCode", source).put("hdIcon", true))

    /** A bundle answer: its code, name, author, date and items, each under its own share code; a single answer is its only item. */
    private fun bundle(json: JSONObject): ResolvedConfigurationBundle {
        val items = json.optJSONArray("items") ?: JSONArray().put(json)
        return ResolvedConfigurationBundle(
            json.getString("shareCode"), json.optString("name"), json.optString("ownerName"), CloudRows.formatTime(json.optLong("createdAt")),
            List(items.length()) { ResolvedBundleItem(items.getJSONObject(it).getString("shareCode"), items.getJSONObject(it).getJSONObject("configuration").optString("name"), null, true) },
        )
    }

    /** A bundle item kept in the local list: over the same-named configuration, or else under the first free "名称 (2)"; the kept configuration and the list after. */
    fun save(config: LogoDetail, overwrite: Boolean): Pair<LogoDetail, List<ShareItem>> {
        val local = worker.items.value
        var kept = config
        var n = 2
        while (!overwrite && local.any { it.name == kept.name }) kept = config.copy(name = "${config.name} (${n++})")
        return kept to local.filter { it.name != kept.name } + ShareItem(kept.name, kept.name, kept, System.currentTimeMillis())
    }

    /** A configuration kept over the same-named one and stored (ShareTaskCoroutine.saveConfiguration); the list after. */
    fun saveConfiguration(config: LogoDetail): List<ShareItem> = save(config, true).second.also { WatermarkHelper.saveUserWatermarkConfigs(worker.context, it) }

    /** The share code kept for a configuration of an account (ShareCodeGenerator). */
    fun findShareCode(userId: String, name: String): String? = prefs.getString("share_code:$userId:$name", null)

    fun saveShareCode(userId: String, name: String, code: String) = prefs.edit().putString("share_code:$userId:$name", code).apply()

    fun removeShareCode(userId: String, name: String) = prefs.edit().remove("share_code:$userId:$name").apply()

    suspend fun createShareCode(config: LogoDetail): Result<String> = CloudApi.shareConfiguration(worker.context, config)

    /** A bundle share of my single shares (/v1/community/bundle). */
    suspend fun createBundle(name: String, codes: List<String>): Result<CreatedBundle> =
        CloudApi.request(worker.context, "/v1/community/bundle", JSONObject().put("name", name).put("shareCodes", JSONArray(codes))).mapCatching { json ->
            CreatedBundle(json.getString("shareCode"), json.getInt("count"))
        }

    /** Reports a shared configuration (/v1/community/report). */
    suspend fun submitReport(code: String, reason: String, detail: String): Result<String> =
        CloudApi.request(worker.context, "/v1/community/report", JSONObject().put("shareCode", code).put("reason", reason).put("detail", detail)).map { "举报已提交，核实后将下架该分享码" }

    fun copyText(text: String) =
        (worker.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))

    /** The local list without the named configuration. */
    fun delete(name: String): List<ShareItem> = worker.items.value.filter { it.name != name }
}

val SyncWorker.repository: ConfigLibrary
    get() = ConfigLibrary(this)

@Suppress("UNCHECKED_CAST")
val SyncWorker.items: State<List<ShareItem>>
    get() = localConfigs as State<List<ShareItem>>

/** The local list after a change, kept and stored (WatermarkHelper). */
fun SyncWorker.removeAll(after: List<ShareItem>) {
    localConfigs.value = after
    WatermarkHelper.saveUserWatermarkConfigs(context, after)
}

/** Keeps the configuration in the local list (replacing a same-named one) and applies it through the editor. */
suspend fun SyncWorker.activate(config: LogoDetail): String {
    removeAll(items.value.filter { it.name != config.name } + ShareItem(config.name, config.name, config, System.currentTimeMillis()))
    return compatProvider.get().applyCompat(config) ?: "配置“${config.name}”已应用"
}

/** Applies the configuration (WatermarkStateManager.saveAndRender); non-null when it had to be adjusted to fit the current photo. */
@Suppress("UNCHECKED_CAST")
suspend fun WorkspaceConfigurationEditor.applyCompat(config: LogoDetail): String? = (apply as suspend (LogoDetail) -> String?)(config)

/** The editor's watermark as a configuration of that name (WatermarkStateManager.renderWatermark). */
@Suppress("UNCHECKED_CAST")
suspend fun WorkspaceConfigurationEditor.createConfiguration(name: String): LogoDetail = (capture as suspend (String) -> Any?)(name) as LogoDetail

fun configKey(config: LogoDetail): String = config.name

/** The content hash of a configuration (its JSON form), under which its uploaded share code is kept. */
fun LogoDetail.hash(): String = CloudApi.sha256Hex(SystemPropertyReader.toJson(this).toString())
