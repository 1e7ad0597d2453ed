// PaymentHolder: the latest WeChat Pay callback (published by WXPayEntryActivity, read by the membership page) and the WeChat availability check.
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

object PaymentHolder {
    @JvmField
    val results: MutableStateFlow<PaymentResult?> = MutableStateFlow(null)

    @JvmField
    var sequence: Long = 0L

    @JvmStatic
    fun availabilityError(context: Context): String? =
        if (WeChatApiHolder.isInstalled(context)) null else "未安装微信，请选择其他支付方式"
}
