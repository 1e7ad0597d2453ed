// ChatItem: a single chat item of a ChatLayout, by its size in glass units.
package unnamed;

public final class ChatItem {
    public final Dimensions size;

    public ChatItem(Dimensions size) {
        this.size = size;
    }
}
