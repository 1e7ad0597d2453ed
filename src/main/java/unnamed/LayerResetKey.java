// LayerResetKey: the key a layer reset is built with (DispatchFunction4's key constructor, which selects variant 10); it carries nothing.
package unnamed;

public final class LayerResetKey {
}
