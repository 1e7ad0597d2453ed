// Map watermark styles that veltabex://feature/*_map links open (ActionDispatcher4): single-point, magazine and chapter map.
package unnamed;

public enum MapWatermarkStyle {
   SINGLE,
   MAGAZINE,
   CHAPTER;
}
