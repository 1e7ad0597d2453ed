package unnamed;

public final class SetComposingRegionCommand implements to0 {

    public final int start;

    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(no buffer) {
        int compositionStart = buffer.d;
        rs text = (rs) buffer.f;
        boolean hasComposition = compositionStart != -1;
        if (hasComposition) {
            buffer.d = -1;
            buffer.e = -1;
        }
        // Both ends are clamped to the text length, so out-of-range values become 0 or the length.
        int clampedStart = ma.t(this.start, 0, text.c());
        int clampedEnd = ma.t(this.end, 0, text.c());
        // Equal bounds, including two values clamped to the same edge, leave no composition at
        // all.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.s(clampedStart, clampedEnd);
            } else {
                buffer.s(clampedEnd, clampedStart);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        // Matches equals, which compares only start and end.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return EaseUtil.appendAndClose(sb, this.end, ')');
    }
}
