// Stand-in for Alipay's security SDK model com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest (not served by any registry): the fields the app sets.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
