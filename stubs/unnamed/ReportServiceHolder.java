// Stand-in for Alipay's security SDK report service holder, under the name the code uses: no RPC client is available (cache stays null), so no device report is sent.
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportServiceHolder {
    public static ReportServiceHolder instance;
    public static volatile DataReportResult lastResult;

    public final Context context;
    public final String channel;
    public Object cache;

    public ReportServiceHolder(Context context, String channel) {
        this.context = context;
        this.channel = channel;
    }
}
