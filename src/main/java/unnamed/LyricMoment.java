/*
 * Value type with equality, hashing and a readable string over an int index, two millisecond
 * durations (sinceMs and lengthMs) and a last flag.
 */
package unnamed;

public final class LyricMoment {
    public final int index;
    public final long sinceMs;
    public final long lengthMs;
    public final boolean last;

    public LyricMoment(int index, long sinceMs, long lengthMs, boolean last) {
        this.index = index;
        this.sinceMs = sinceMs;
        this.lengthMs = lengthMs;
        this.last = last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricMoment)) {
            return false;
        }
        LyricMoment lyricMoment = (LyricMoment) obj;
        if (this.index != lyricMoment.index) {
            return false;
        }
        if (this.sinceMs != lyricMoment.sinceMs || this.lengthMs != lyricMoment.lengthMs) {
            return false;
        }
        return this.last == lyricMoment.last;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in the same order equals compares them: index times 31 first,
        // then the running value goes through StringFormat.mixLong for sinceMs and for lengthMs,
        // and finally the flag's hash is added.
        int hashCode = Integer.hashCode(this.index) * 31;
        int fieldsHash = StringFormat.mixLong(StringFormat.mixLong(hashCode, 31, this.sinceMs), 31, this.lengthMs);
        return Boolean.hashCode(this.last) + fieldsHash;
    }

    @Override
    public final String toString() {
        // The printed prefix is LiquidMusicLyricMoment rather than the class name, so a search
        // through logs must use that text.
        StringBuilder sb = new StringBuilder("LiquidMusicLyricMoment(index=");
        sb.append(this.index);
        sb.append(", sinceMs=");
        sb.append(this.sinceMs);
        HashCombiner.appendLong(sb, ", lengthMs=", this.lengthMs, ", last=");
        return StringFormat.appendAndClose(sb, this.last, ")");
    }
}
