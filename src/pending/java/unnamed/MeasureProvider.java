package unnamed;

/**
 * Measures a layout within the given packed constraints.
 */
public interface MeasureProvider {
    MeasureResult measure(CachingMeasureScope scope, long constraints);
}
