/*
 * Abstract base whose single state field serves different jobs depending on the constructor: a
 * list of path entries filled by containsSource and addChild, an int-keyed cache of measured
 * children for getCachedChildren, or a lazily built RenderEffect for getEffect. Each method casts
 * state to the type it needs, so it works only with the matching constructor and throws
 * ClassCastException otherwise. The media-style methods throw UnsupportedOperationException unless
 * a subclass overrides them, and setSession does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableIntObjectMap;

public abstract class RenderNodeBase implements ReadyCallback {

    public Object state;

    public RenderNodeBase(int weight) {
        // weight 1 selects the child cache map, 3 a plain Object, and any other value the
        // path-entry list.
        switch (weight) {
            case 1: {
                // Reads the shared empty map before creating a fresh one.
                MutableIntObjectMap empty = IntKeyMaps.EMPTY;
                this.state = new MutableIntObjectMap();
                return;
            }
            case 3:
                this.state = new Object();
                return;
            default:
                this.state = new ArrayList<>();
                return;
        }
    }

    /**
     * Depth-first search for sourceToFind among the node's children; on a hit an entry is added at
     * each level on the way back up, innermost first, so a match two levels down adds two entries
     * with index 0. A node without children counts as a match and records mediaPeriodIndex.
     */
    public boolean containsSource(int mediaPeriodIndex, SelectionNode callingNode, Object sourceToFind) {
        ArrayList arrayList = callingNode.children;
        if (arrayList == null) {
            addChild(mediaPeriodIndex, callingNode, null);
            return true;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object childSource = arrayList.get(i);
            if (childSource instanceof SourceLocation) {
                if (childSource == sourceToFind) {
                    addChild(0, callingNode, childSource);
                    return true;
                }
            } else {
                if (!(childSource instanceof SelectionNode)) {
                    // A child that is neither a SourceLocation nor a SelectionNode is reported and
                    // ends the search with false, even if later children would match.
                    RuntimeErrors.report("Unexpected child source info ", childSource);
                    return false;
                }
                if (containsSource(mediaPeriodIndex, (SelectionNode) childSource, sourceToFind)) {
                    addChild(0, callingNode, childSource);
                    return true;
                }
            }
        }
        return false;
    }

    public void addChild(int mediaPeriodIndex, SelectionNode selNode, Object target) {
        // Only the index is kept; selNode and target are not stored in the entry.
        SourcePathEntry entry = new SourcePathEntry(mediaPeriodIndex, null, null);
        ((ArrayList) this.state).add(entry);
    }

    public RenderEffect getEffect() {
        RenderEffect renderEffect = (RenderEffect) this.state;
        // Built once by the subclass's createRenderEffect and then reused; state must be null or a
        // RenderEffect, as with the no-argument constructor.
        if (renderEffect == null) {
            renderEffect = createRenderEffect();
            this.state = renderEffect;
        }
        return renderEffect;
    }

    public Surface getSurface() {
        throw new UnsupportedOperationException();
    }

    public List getCachedChildren(CachingMeasureScope cachingDelegate, int itemIndex, long minConstraints) {
        MutableIntObjectMap childrenCache = (MutableIntObjectMap) this.state;
        List cached2 = (List) childrenCache.get(itemIndex);
        // Results are cached per item index, so a later call with different constraints returns
        // the children measured under the first ones.
        if (cached2 != null) {
            return cached2;
        }
        List itemMeasures = cachingDelegate.getCachedItemMeasures(itemIndex);
        int size = itemMeasures.size();
        ArrayList cached = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            cached.add(((Measurable2) itemMeasures.get(i)).measure(minConstraints));
        }
        childrenCache.put(itemIndex, cached);
        return cached;
    }

    public void addIfMatch(int mediaPeriodIndex, Object source, SelectionNode selectionNode, Object intervalObject) {
        // Records an entry only when source equals ComposeEmpty.EMPTY; any other source is
        // ignored.
        if (!Intrinsics.areEqual(source, ComposeEmpty.EMPTY)) {
            return;
        }
        addChild(mediaPeriodIndex, selectionNode, null);
    }

    public void draw(Bitmap bitmap, MediaRequest request, CallbackHandler callerHandler) {
        throw new UnsupportedOperationException();
    }

    public void seekTo(long positionMs, int seekModeIndex) {
        throw new UnsupportedOperationException();
    }

    public void prepare(MediaRequest mediaSourceFactory) {
        throw new UnsupportedOperationException();
    }

    public void setSession(MediaRequest session, boolean result) {
    }

    public void bind(ProgressListener2 exoPlayerAsl) {
        throw new UnsupportedOperationException();
    }

    public RenderNodeBase(Object obj) {
        this.state = obj;
    }

    public abstract void layout(LayoutInput globalElementsKeys);

    public abstract void reset();

    public abstract RenderEffect createRenderEffect();

    public abstract void stop();

    public abstract int getTrackType();

    public abstract Function1 createMeasure(LayoutInput measureScope);

    public abstract void release();

    public abstract void setConfig(RenderConfig config);

    public abstract void applyPadding(PaddingSpec padding);

    public abstract void start();

    public RenderNodeBase() {
    }
}
