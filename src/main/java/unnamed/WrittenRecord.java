/*
 * Value triple of a type code, a start and a length, with equals, hashCode and toString over all
 * three.
 */
package unnamed;

public final class WrittenRecord {
    public final int type;
    public final long start;
    public final long length;

    public WrittenRecord(int type, long start, long length) {
        this.type = type;
        this.start = start;
        this.length = length;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WrittenRecord)) {
            return false;
        }
        WrittenRecord that = (WrittenRecord) object;

        if (this.type != that.type) {
            return false;
        }

        if (start != that.start) {
            return false;
        }

        if (length != that.length) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the type hash times 31 and folds in start via TextUtils2.hashLong. It then
        // adds the hash of length without a further multiply.
        int result = TextUtils2.hashLong(Integer.hashCode(type) * 31, 31, start);
        return Long.hashCode(length) + result;
    }

    @Override
    public String toString() {
        return "WrittenRecord(" + "type=" + type + ", start=" + start + ", length=" + length + ')';
    }
}
