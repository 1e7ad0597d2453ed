// Order: a membership pay order kept while its payment is unconfirmed (trade number, channel, and the first order of a switched purchase).
package unnamed

data class Order(@JvmField val outTradeNo: String, @JvmField val channel: PaymentChannel, @JvmField val purchaseRoot: String?)
