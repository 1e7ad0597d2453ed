// WatermarkStyle: the watermark styles a remembered state defaults to (DefaultProvider 10: a count per style; 13: Glass).
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum WatermarkStyle {
    Glass;

    public static final List entries = Arrays.asList(values());
}
