/*
 * Shares one default TextState built with 29; class initialization also constructs an EmptyMarker.
 */
package unnamed;

public abstract class TextStates {
   public static final TextState DEFAULT = new TextState(29);

   static {
      new EmptyMarker();
   }
}
