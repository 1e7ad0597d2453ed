package unnamed;

import java.util.ArrayList;

/** One paragraph of a legal document section: its text segments as (text, bold) pairs. */
public final class RowModel {
    public final ArrayList segments;

    public RowModel(ArrayList segments) {
        this.segments = segments;
    }
}
