// QuotaPrompts: the summary a glass page shows when an export run was cut short by the free quota.
package unnamed

object QuotaPrompts {
    fun exportSummary(type: BadgeType, saved: Int, skipped: Int): String =
        (if (type.isLifetime) "${type.label}普通用户共 3 次免费" else "${type.label}普通用户每天免费 3 次") +
            "：已导出 $saved 个，还有 $skipped 个未导出；开通会员不限次"
}
