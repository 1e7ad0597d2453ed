/*
 * Declares one operation that maps a MapInput to a MapResult.
 */
package unnamed;

public interface Mapper {
    MapResult map(MapInput mapInput);
}
