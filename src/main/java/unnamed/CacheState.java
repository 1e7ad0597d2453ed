package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Cache of CachedInterpolator kind 0: the shape provider, the last shape and the outline it made for a size, direction and density. */
public final class CacheState {
    public Object provider;
    public Object cachedInterpolator;
    public Object cachedResult;
    public Object cachedTime;
    public LayoutDirection cachedFrame;
    public Object cachedValue;
}
