/*
 * Forwards page lookups to a ResourceRegistry it creates and owns, and wraps each section that
 * registry finds in a ResourceWrapper.
 */
package unnamed;

public final class DocumentLoader implements PageProvider {
    public final ResourceRegistry delegate = new ResourceRegistry();

    @Override
    public final Resource2 getPage(int packageToken) {
        return this.delegate.getPage(packageToken);
    }

    @Override
    public final ResourceHandle findSection(String key) throws ResourceException {
        return new ResourceWrapper(this.delegate.findSection(key));
    }
}
