/*
 * Immutable progress event that carries one batch index. Two events are equal exactly when their
 * indexes match, and the hash code and text are built from the same index.
 */
package unnamed;

public final class BatchItemSelected implements ProgressEvent
{
    public final int index;

    public BatchItemSelected(int i)
    {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof BatchItemSelected))
        {
            return false;
        }
        BatchItemSelected batchItemSelected = (BatchItemSelected) obj;
        return this.index == batchItemSelected.index;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString()
    {
        // Builds the text from the index, a fixed prefix and a closing parenthesis, using
        // TextUtils2.
        return TextUtils2.joinIntBetween(this.index, "BatchItemSelected(index=", ")");
    }
}
