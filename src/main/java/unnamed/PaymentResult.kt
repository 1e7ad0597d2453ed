// PaymentResult: one WeChat Pay callback for the pending order of a user (errCode 0 = paid by the client's account, still to be checked by the server).
package unnamed

data class PaymentResult(@JvmField val sequence: Long, @JvmField val userId: String, @JvmField val order: Order, @JvmField val errCode: Int)
