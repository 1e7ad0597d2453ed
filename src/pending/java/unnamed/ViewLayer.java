/*
 * A marker interface that adds no members to Mapper.
 */
package unnamed;

public interface ViewLayer extends Mapper {
}
