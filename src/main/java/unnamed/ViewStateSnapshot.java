/*
 * Reads a fixed set of view values from a SessionModel once, at construction, and stores them with
 * the given route.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ViewStateSnapshot {
   public final List entries;
   public final LayoutSpec header;
   public final float scale;
   public final Map cache;
   public final ReaderMode mode;
   public final MapType route;
   public final int flags;

   public ViewStateSnapshot(SessionModel session, MapType route) {
      this.route = route;
      this.entries = session.items();
      this.header = session.currentRoute();
      this.cache = (Map)session.cacheState.getValue();
      this.mode = session.readerMode();
      // The scale comes from immersiveScale in IMMERSIVE mode and from normalScale in any other
      // mode.
      this.scale = this.mode == ReaderMode.IMMERSIVE ? session.immersiveScale.getFloatValue() : session.normalScale.getFloatValue();
      // Stores the raw IEEE bits of zoom; for example, 1.0f is stored as 0x3F800000.
      this.flags = Float.floatToIntBits(session.zoom);
   }
}
