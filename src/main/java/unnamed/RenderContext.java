package unnamed;

// RenderContext: a source whose result is loaded on demand (SwitchCallable 1 loads it for LazyResultSupplier).
public interface RenderContext {
    Object load();
}
