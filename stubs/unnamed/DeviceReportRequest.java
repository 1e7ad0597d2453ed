// Stand-in for Alipay's security SDK device report request, under the name the code uses.
package unnamed;

import java.util.Map;

public final class DeviceReportRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
