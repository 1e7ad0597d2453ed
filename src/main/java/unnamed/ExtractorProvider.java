// Media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (private there), under the name the code uses; nothing is called through it.
package unnamed;

public interface ExtractorProvider {
}
