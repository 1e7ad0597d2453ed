/*
 * One shared instance of ContentGalleryContract that adds no members of its own.
 */
package unnamed;

public final class Defaults3 implements ContentGalleryContract {
    public static final Defaults3 INSTANCE = new Defaults3();
}
