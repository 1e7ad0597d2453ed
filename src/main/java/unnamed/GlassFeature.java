// Glass features that veltabex://feature/* links open (ActionDispatcher4): 融合玻璃, 流体玻璃, 音乐封面, 浮光玻璃.
package unnamed;

public enum GlassFeature {
   Merge,
   GlassColumn,
   Music,
   Menu;
}
