// Stand-in for Alipay's security SDK model com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult (not served by any registry): the fields the app reads.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
