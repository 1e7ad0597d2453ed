// KeyFormat: how a stored key is written (DispatchFunction9 19): Legacy as prefix:suffix, the others with their tag between.
package unnamed;

public enum KeyFormat {
    Legacy(null);

    public final String tag;

    KeyFormat(String tag) {
        this.tag = tag;
    }
}
