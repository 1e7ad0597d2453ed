/*
 * Lists glass styles, each pairing a display label with an optional MediaKind2 key, and answers
 * two yes/no questions about a style.
 */
package unnamed;

public enum GlassStyle {
   /**
    * Merge is the only constant with a null key, so code that reads key must handle null.
    */
   Merge("\u878d\u5408\u73bb\u7483", null),
   Music("\u97f3\u4e50\u5c01\u9762", MediaKind2.Music),
   Stamp("\u73bb\u7483\u5370\u7ae0", MediaKind2.Stamp),
   Daylight("\u65e5\u5149\u6c34\u5370", MediaKind2.Daylight),
   ParamFrame("\u52a8\u611f\u5b9e\u51b5", MediaKind2.ParamFrame),
   Stack("\u7075\u52a8\u80f6\u56ca", MediaKind2.Stack),
   Menu("\u6d6e\u5149\u73bb\u7483", MediaKind2.Menu),
   GlassColumn("\u6d41\u4f53\u73bb\u7483", MediaKind2.GlassColumn),
   Signature("\u6db2\u6001\u7b7e\u540d", MediaKind2.Signature);

   public final String label;
   public final MediaKind2 key;

   private GlassStyle(String label, MediaKind2 key) {
      this.label = label;
      this.key = key;
   }

   /**
    * True for exactly two of the nine styles: ParamFrame and Signature.
    */
   public final boolean isAnimated() {
      return this == ParamFrame || this == Signature;
   }

   /**
    * True for Stamp, Daylight, ParamFrame, Stack and Signature, and false for the other four.
    */
   public final boolean isUnmetered() {
      return this != Merge && this != Music && this != Menu && this != GlassColumn;
   }
}
