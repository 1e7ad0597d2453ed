// Stand-in for Alipay's security SDK report task, under the name the code uses: with no RPC client it answers a failed result, which ends the caller's wait.
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportRunnable implements Runnable {
    public final ReportServiceHolder holder;
    public final boolean flag;
    public final DataReportRequest request;
    public final int kind;

    public ReportRunnable(ReportServiceHolder holder, boolean flag, DataReportRequest request, int kind) {
        this.holder = holder;
        this.flag = flag;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DataReportResult result = new DataReportResult();
        result.success = false;
        result.resultCode = "";
        ReportServiceHolder.lastResult = result;
    }
}
