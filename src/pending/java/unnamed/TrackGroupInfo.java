/*
 * Bundles arrays of group types, track groups, track support and adaptive support with one
 * unmapped group, all in final fields.
 */
package unnamed;

public final class TrackGroupInfo {
    public final int[] groupTypes;
    public final TrackGroupSet[] trackGroups;
    public final int[][][] trackSupport;
    public final TrackGroupSet unmappedGroup;
    public final int[] adaptiveSupport;
    public final int length;

    public TrackGroupInfo(int[] groupTypes, TrackGroupSet[] trackGroups, int[] adaptiveSupport, int[][][] trackSupport, TrackGroupSet unmappedGroup) {
        this.groupTypes = groupTypes;
        this.trackGroups = trackGroups;
        this.trackSupport = trackSupport;
        this.adaptiveSupport = adaptiveSupport;
        this.unmappedGroup = unmappedGroup;
        // length comes from groupTypes alone; a null groupTypes throws here.
        this.length = groupTypes.length;
    }
}
