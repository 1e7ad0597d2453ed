package unnamed;

/**
 * Table of colour-space transitions keyed by (destination id << 6) | source id.
 */
public abstract class TransformTables {
    public static final IntObjectTable transitions;

    static {
        ColorSpaceInfo standard = ColorSpaceTable.standard;
        int standardId = standard.id;
        IdentityTimeline identityTimeline = new IdentityTimeline(standard, standard, 1);
        int sourceId = standard.id;
        ColorSpaceInfo alternate = ColorSpaceTable.alternate;
        // With 6 bits per id, ids must stay below 64 for keys to stay distinct.
        int toAlternate = (alternate.id << 6) | sourceId;
        ColorTransform colorTransform = new ColorTransform(standard, alternate, 0);
        int fromAlternate = (sourceId << 6) | alternate.id;
        ColorTransform colorTransform2 = new ColorTransform(alternate, standard, 0);
        IntObjectTable emptyTable = IntObjectTables.EMPTY;
        IntObjectTable table = new IntObjectTable();
        // The identity entry covers a standard-to-standard transition.
        table.put(standardId | (standardId << 6), identityTimeline);
        table.put(toAlternate, colorTransform);
        table.put(fromAlternate, colorTransform2);
        transitions = table;
    }
}
