/*
 * Creator that ignores its scope and arguments and returns a new DefaultContent on each call.
 */
package unnamed;

public final class ContentFactory implements ContentCreator {

    @Override
    public final yq4 create(CreateScope scope, CreateArgs args) {
        return new DefaultContent();
    }
}
