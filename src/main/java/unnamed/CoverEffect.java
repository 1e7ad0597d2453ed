/*
 * Names the cover effect styles as plain constants with no extra data.
 */
package unnamed;

public
enum CoverEffect {
    PhotoFrame,
    GlassColumn,
    LiquidMerge,
    ParamFrame,
    FloatingMenu,
    MusicCover,
    GlassStamp,
    DaylightArc,
    VideoBorder,
    MapCover,
}
