// ShareBlocks: the my-shares block of the configurations list (SharesContentBuilder): its header, loading, skeleton and empty rows, the bundle rows (ShareEntryContent), the rows of two shares (ShareRow) and the footer (SharesFooter).
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ShareBlocks {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmField val loading: @Composable LazyItemScope.() -> Unit = { AppControls.hintText("正在加载分享码…", true) }
    @JvmField val skeleton: @Composable LazyItemScope.() -> Unit = { AppControls.hintText("…", true) }
    @JvmField val empty: @Composable LazyItemScope.() -> Unit = { AppControls.hintText("还没有分享码", true) }

    /** 我的分享 with its count; the bundles are counted apart. */
    @JvmStatic
    @Composable
    fun header(snapshot: ShareSnapshot, bundles: List<*>, shares: List<*>, expanded: Boolean) {
        val subtitle = if (!snapshot.signedIn) "未登录" else if (bundles.isEmpty()) "${shares.size} 个分享码" else "${shares.size} 个分享码，${bundles.size} 个合集"
        PanelHeader.Title("我的分享", if (expanded) subtitle else null)
    }

    @JvmStatic
    @Composable
    fun share(entry: ProductEntry, expanded: Boolean, onDelete: ((Any?) -> Any?)?) {
        AppControls.infoRow(entry.name, ShareCodes.format(entry.code))
        if (expanded && onDelete != null) {
            AppControls.button("删除分享", secondary = true, destructive = true, compact = true) { onDelete(entry) }
        }
    }

    /** A configuration of the list: its name and time, a tap selecting it, a long press its second action; expanded, its menu (更多). */
    @JvmStatic
    @Composable
    fun configurationRow(item: ShareItem, expanded: Boolean, onSelect: () -> Any?, onLongPress: () -> Any?, onMenu: () -> Any?) {
        Box(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongPress() }) { onSelect() }) {
            AppControls.infoRow(item.name, CloudRows.formatTime(item.updatedAt))
        }
        if (expanded) AppControls.button("更多", secondary = true, compact = true) { onMenu() }
    }

    @JvmStatic
    @Composable
    fun footer(loaded: Boolean, count: Int) {
        AppControls.hintText(if (loaded) "共 $count 个分享码" else "正在加载…", true)
    }
}

class SharesHeader(
    @JvmField val snapshot: ShareSnapshot, @JvmField val bundles: List<*>, @JvmField val shares: List<*>, @JvmField val expanded: Boolean, @JvmField val actions: ComposeNode,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = ShareBlocks.compose(composer) { ShareBlocks.header(snapshot, bundles, shares, expanded) }
}

/** A bundle share: its name and code; expanded, 打开 (the first action) and 删除合集 (the second). */
class ShareEntryContent(
    @JvmField val bundles: List<*>, @JvmField val collapsed: Boolean, @JvmField val primaryAction: Function1<Any?, Any?>?, @JvmField val secondaryAction: Function1<Any?, Any?>?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = ShareBlocks.compose(composer) {
        val bundle = bundles[index] as BatchShareConfig
        AppControls.infoRow(bundle.name, "合集 · ${bundle.count} 个配置")
        if (!collapsed) {
            primaryAction?.let { action -> AppControls.button("打开", secondary = true, compact = true) { action(bundle) } }
            secondaryAction?.let { action -> AppControls.button("删除合集", secondary = true, destructive = true, compact = true) { action(bundle) } }
        }
    }
}

/** A row of up to two shares, each with its code; expanded, 删除分享 (the block's second action). */
class ShareRow(
    @JvmField val rows: List<*>, @JvmField val expanded: Boolean, @JvmField val search: SearchState, @JvmField val snapshot: ShareSnapshot, @JvmField val actions: ComposeNode,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = ShareBlocks.compose(composer) {
        for (entry in rows[index] as List<*>) {
            ShareBlocks.share(entry as ProductEntry, expanded, actions.secondaryAction as ((Any?) -> Any?)?)
        }
    }
}
