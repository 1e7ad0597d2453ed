/*
 * Looks up pages by index and sections by name, and section lookup may throw ResourceException.
 */
package unnamed;

public interface PageProvider {
   Resource2 getPage(int index);

   ResourceHandle findSection(String name) throws ResourceException;
}
