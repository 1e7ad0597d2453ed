/*
 * Holds one snapshot of an update download: its stage, bytes received so far, total size if known,
 * and attempt number. It turns that snapshot into a progress fraction clamped to 0..1 and into a
 * status line. statusText switches on the stage ordinal. Its second case calls progressFraction
 * and formatMegabytes to build a percentage line. The masked constructor replaces selected fields
 * with defaults and then delegates to the four-argument constructor. Equality and hashing cover
 * all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

/** Progress of an app update download. */
public final class AppUpdateProgress {
    public final DownloadStatus stage;
    public final long downloadedBytes;
    /**
     * Null when the size is unknown; progressFraction and the percentage line both need a non-null
     * value above zero.
     */
    public final Long totalBytes;
    /**
     * Values above 1 make the connecting text show a reconnect count; the masked constructor
     * defaults it to 1.
     */
    public final int attempt;

    public AppUpdateProgress(DownloadStatus downloadStage, long downloadedBytes, Long totalBytes, int attempt) {
        this.stage = downloadStage;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.attempt = attempt;
    }

    /** Bits of defaultsMask select the default for stage, downloadedBytes, totalBytes and attempt. */
    public AppUpdateProgress(DownloadStatus downloadStage, long downloadedBytes, Long totalBytes, int attempt, int defaultsMask) {
        // Example: mask 6 sets bits 2 and 4, so the given stage and attempt are kept but
        // downloadedBytes becomes 0 and totalBytes becomes null; mask 1 alone replaces only the
        // stage with CONNECTING.
        this((defaultsMask & 1) != 0 ? DownloadStatus.CONNECTING : downloadStage, (defaultsMask & 2) != 0 ? 0L : downloadedBytes, (defaultsMask & 4) != 0 ? null : totalBytes,
                (defaultsMask & 8) != 0 ? 1 : attempt);
    }

    @Override
    public final String toString() {
        return "AppUpdateProgress(stage=" + this.stage + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", attempt=" + this.attempt + ")";
    }

    @Override
    public final int hashCode() {
        // The stage hash times 31 is combined with downloadedBytes by TextUtils2.hashLong; a null
        // total then contributes 0 before the attempt is added.
        int i = TextUtils2.hashLong(this.stage.hashCode() * 31, 31, this.downloadedBytes);
        i = (i + (this.totalBytes == null ? 0 : this.totalBytes.hashCode())) * 31;
        return Integer.hashCode(this.attempt) + i;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
        } else if (!(other instanceof AppUpdateProgress)) {
            result = false;
        } else if (!(this.stage == ((AppUpdateProgress) other).stage)) {
            result = false;
        } else if (!(this.downloadedBytes == ((AppUpdateProgress) other).downloadedBytes)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.totalBytes, ((AppUpdateProgress) other).totalBytes)) {
            result = false;
        } else if (!(this.attempt == ((AppUpdateProgress) other).attempt)) {
            result = false;
        }
        return result;
    }

    /** 0..1 fraction while downloading with a known total size, otherwise null. */
    public final Float progressFraction() {
        Float res = null;
        // Totals of zero or below are excluded here, so the division below never divides by zero.
        if (this.stage == DownloadStatus.DOWNLOADING && this.totalBytes != null && this.totalBytes.longValue() > 0) {
            // Divides in double, narrows to float, then clamps. For example, 30 of 120 bytes gives
            // 0.25, and 150 of 120 bytes gives 1.0 rather than 1.25.
            res = Float.valueOf(RangesKt.coerceIn(((float) (((double) this.downloadedBytes) / this.totalBytes.longValue())), 0.0f, 1.0f));
        }
        return res;
    }

    /** Human-readable status line. */
    public final String statusText() {
        String str = null;
        // Branches follow the declaration order of DownloadStatus, so reordering its constants
        // changes which text each stage gets.
        switch (this.stage.ordinal()) {
            case 0:
                // A nonzero byte count takes priority over the attempt count, so a resumed
                // download shows the resume text even on a later attempt.
                if (this.downloadedBytes > 0) {
                    str = "已保留下载进度，正在连接继续下载…";
                } else if (this.attempt > 1) {
                    str = TextUtils2.wrapNumber(this.attempt, "正在重新连接（第", "次）…");
                } else {
                    str = "正在连接…";
                }
                break;
            case 1: {
                Integer percent = null;
                Float fraction = this.progressFraction();
                if (fraction != null) {
                    // The cap is 99 while downloadedBytes is below the total, and 100 otherwise.
                    // Example: 99,999,999 of 100,000,000 bytes narrows to 1.0f and gives 100,
                    // which the cap lowers to 99.
                    percent = Integer.valueOf(RangesKt.coerceIn(((int) (fraction.floatValue() * 100.0f)), 0, (this.downloadedBytes < (this.totalBytes != null ? this.totalBytes.longValue() : 0) ? 99 : 100)));
                }
                if (percent != null) {
                    // Only reached when progressFraction returned a value, so totalBytes is
                    // non-null here and unboxes into formatMegabytes.
                    str = "已下载 " + percent + "% · " + AppUpdateProgress.formatMegabytes(this.downloadedBytes) + " / " + AppUpdateProgress.formatMegabytes(this.totalBytes);
                } else {
                    // Without a usable total, only the downloaded amount is shown.
                    str = "已下载 ".concat(AppUpdateProgress.formatMegabytes(this.downloadedBytes));
                }
                break;
            }
            case 2:
                str = "下载完成，正在校验…";
                break;
            case 3:
                str = "校验完成，正在打开安装…";
                break;
            default:
                // Reached for any ordinal above 3; null is returned if the diagnostics call
                // returns.
                Diagnostics.noWhenBranchMatched();
                str = null;
                break;
        }
        return str;
    }

    public static final String formatMegabytes(long bytes) {
        // Divides by 1,048,576, so 5,242,880 bytes prints as "5.0 MB"; Locale.ROOT keeps the
        // decimal separator a dot on every device locale.
        return String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }
}
