// PaymentChannel: the membership payment channels and the tradeType string the pay-order endpoints use for each.
package unnamed

enum class PaymentChannel(@JvmField val value: String, @JvmField val label: String) {
    WeChat("app", "微信"),
    Alipay("alipay", "支付宝");

    companion object {
        @JvmStatic
        fun fromValue(value: String): PaymentChannel? = entries.firstOrNull { it.value == value }
    }
}
