/*
 * Four modes; isNative separates the two Native ones from the two V2 ones.
 */
package unnamed;

public enum JxrsMode {
    NativeJxrs,
    NativeJxrsNoSubVideo,
    V2GainMap,
    V2Canonical;

    public final boolean isNative() {
        return this == NativeJxrs || this == NativeJxrsNoSubVideo;
    }
}
