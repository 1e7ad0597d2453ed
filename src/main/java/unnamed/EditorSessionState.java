package unnamed;

// State of the editor session (Closeable15): the active store, the item being edited, the store the pickers target (selected) and three fields plus a count read by no caller.
public final class EditorSessionState {
    public final ActiveStore active;
    public final Object value;
    public final ActiveStore selected;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int seventh;

    public EditorSessionState(ActiveStore active, Object value, ActiveStore selected, Object fourth, Object fifth, Object sixth, int seventh) {
        this.active = active;
        this.value = value;
        this.selected = selected;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /** Each bit set in mask keeps the field from source: bit 1 active, 2 value, 4 selected, 8 fourth, 16 fifth, 32 sixth, 64 seventh. */
    public static EditorSessionState copy(EditorSessionState source, ActiveStore active, Object value, ActiveStore selected, Object fourth, Object fifth, Object sixth, int seventh, int mask) {
        if ((mask & 1) != 0) {
            active = source.active;
        }
        if ((mask & 2) != 0) {
            value = source.value;
        }
        if ((mask & 4) != 0) {
            selected = source.selected;
        }
        if ((mask & 8) != 0) {
            fourth = source.fourth;
        }
        if ((mask & 16) != 0) {
            fifth = source.fifth;
        }
        if ((mask & 32) != 0) {
            sixth = source.sixth;
        }
        if ((mask & 64) != 0) {
            seventh = source.seventh;
        }
        return new EditorSessionState(active, value, selected, fourth, fifth, sixth, seventh);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorSessionState)) return false;
        EditorSessionState that = (EditorSessionState) other;
        return this.active == that.active && java.util.Objects.equals(this.value, that.value) && this.selected == that.selected && java.util.Objects.equals(this.fourth, that.fourth) && java.util.Objects.equals(this.fifth, that.fifth) && java.util.Objects.equals(this.sixth, that.sixth) && this.seventh == that.seventh;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.active, this.value, this.selected, this.fourth, this.fifth, this.sixth, this.seventh);
    }

    @Override
    public final String toString() {
        return "EditorSessionState(active=" + this.active + ", value=" + this.value + ", selected=" + this.selected + ", fourth=" + this.fourth + ", fifth=" + this.fifth + ", sixth=" + this.sixth + ", seventh=" + this.seventh + ")";
    }
}
