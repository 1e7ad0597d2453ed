// BackdropSettings: the glass backdrop drawn over a video export's frames (VideoExportRequest.watermark).
package unnamed;

public final class BackdropSettings {
}
