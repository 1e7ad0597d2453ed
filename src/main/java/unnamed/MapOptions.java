// MapOptions: a map watermark's export options, as the save row (SaveActionLambda) and its SaveAction pass them on.
package unnamed;

public final class MapOptions {
}
