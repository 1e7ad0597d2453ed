// TagKind: which text of the liquid-merge settings TagWriter opens for editing.
package unnamed;

public enum TagKind {
    MergeCustom,
    Device,
    Stamp,
    Title,
    Artist,
    Lyrics,
    MenuText
}
