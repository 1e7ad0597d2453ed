// BadgeType: the glass creation features with a per-account export quota (badge on the workspace cards, /v1/account/{pathSegment}-{action}).
package unnamed

enum class BadgeType(@JvmField val pathSegment: String, @JvmField val label: String) {
    Merge("liquid-merge", "融合玻璃"),
    Music("music-cover", "音乐封面"),
    Menu("liquid-menu", "浮光玻璃"),
    Column("liquid-column", "流体玻璃"),
}
