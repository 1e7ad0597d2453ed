// BadgeType: the glass creation features with a per-account export quota (badge on the workspace cards, /v1/account/{pathSegment}-{action}); a lifetime quota is 3 in total, otherwise 3 a day.
package unnamed

enum class BadgeType(@JvmField val pathSegment: String, @get:JvmName("label") val label: String, @JvmField val isLifetime: Boolean) {
    Merge("liquid-merge", "融合玻璃", false),
    Music("music-cover", "音乐封面", false),
    Menu("liquid-menu", "浮光玻璃", true),
    Column("liquid-column", "流体玻璃", true),
}
