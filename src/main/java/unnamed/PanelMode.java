// PanelMode: the import panel's mode (ShareSnapshot.mode): its list, or one configuration's detail, whose 导入 banner LivePreviewRenderer 2 shows.
package unnamed;

public enum PanelMode {
    List,
    Detail
}
