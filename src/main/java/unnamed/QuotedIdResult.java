// QuotedIdResult: the outcome of reading a quoted live-photo id value; id is null when the value is present but unusable.
package unnamed;

public final class QuotedIdResult {
    public final String id;

    public QuotedIdResult(String id) {
        this.id = id;
    }
}
