/*
 * Media3 metadata entry that carries a capture frame rate and an SVC temporal layer count, with
 * value equality over both fields.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class SmtaCaptureFormat implements Metadata.Entry {

  public final float captureFrameRate;
  public final int svcTemporalLayerCount;

  public SmtaCaptureFormat(float captureFrameRate, int temporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = temporalLayerCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SmtaCaptureFormat smta = (SmtaCaptureFormat) o;
    // Frame rates are compared with ==, so they must match exactly.
    return captureFrameRate == smta.captureFrameRate
        && svcTemporalLayerCount == smta.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field with a factor of 31, letting int overflow wrap.
    int result = 17;
    result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
    result = 31 * result + svcTemporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount="
            + svcTemporalLayerCount;
  }
}
