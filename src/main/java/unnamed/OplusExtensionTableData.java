/*
 * Immutable value pairing a JSONArray directory with two int bounds, jsonStart and
 * jsonEndExclusive, whose equals, hashCode and toString all use the three fields.
 */
package unnamed;

import org.json.JSONArray;

public final class OplusExtensionTableData {
    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final JSONArray directory;
    public final int jsonEndExclusive;
    public final int jsonStart;

    public OplusExtensionTableData(int jsonStart, int jsonEndExclusive, JSONArray directory) {
        this.jsonStart = jsonStart;
        this.jsonEndExclusive = jsonEndExclusive;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OplusExtensionTableData) {
                OplusExtensionTableData oplusExtensionTableData = (OplusExtensionTableData) obj;
                // Equal only when both bounds match and the directory arrays compare equal under
                // JSONArray.equals.
                if (this.jsonStart == oplusExtensionTableData.jsonStart && this.jsonEndExclusive == oplusExtensionTableData.jsonEndExclusive && this.directory.equals(oplusExtensionTableData.directory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return this.directory.hashCode() + TextUtils2.hashInt(this.jsonEndExclusive, Integer.hashCode(this.jsonStart) * 31, 31);
    }

    @Override
    public final String toString() {
        // The three label strings surround the two ints, and the directory and the closing
        // parenthesis are appended after them.
        StringBuilder sbNewBuilderIntPair = TextUtils2.newBuilderIntPair(this.jsonStart, this.jsonEndExclusive, "OplusExtensionTableData(jsonStart=", ", jsonEndExclusive=", ", directory=");
        sbNewBuilderIntPair.append(this.directory);
        sbNewBuilderIntPair.append(')');
        return sbNewBuilderIntPair.toString();
    }
}
