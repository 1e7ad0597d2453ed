/*
 * A mutable holder of transition settings: limits, flags, animation lists, delays, easing, extras
 * and tags. The no-argument constructor fills defaults, and copyFrom overwrites every field from a
 * TransitionSnapshot.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.HashMap;
import java.util.HashSet;

public class TransitionBuilder {
    public int widthLimit;

    public int heightLimit;

    public int depthLimit;

    public int scaleLimit;

    public int durationLimit;

    public int delayLimit;

    public boolean clipEnabled;

    public boolean enabled;

    public ImmutableList enterAnimation;

    public ImmutableList exitAnimation;

    public ImmutableList changeBoundsAnimation;

    public ImmutableList scaleAnimation;

    public ImmutableList fadeAnimation;

    public int startDelay;

    public int endDelay;

    public ImmutableList slideAnimation;

    public ImmutableList overlayAnimation;

    public boolean clipChildren;

    public ImmutableList dimAnimation;

    public boolean hold;
    public Easing easing;
    public HashMap extras;
    public HashSet tags;

    public TransitionBuilder() {
        // Each limit and both delays start at Integer.MAX_VALUE, not 0.
        this.widthLimit = Integer.MAX_VALUE;
        this.heightLimit = Integer.MAX_VALUE;
        this.depthLimit = Integer.MAX_VALUE;
        this.scaleLimit = Integer.MAX_VALUE;
        this.durationLimit = Integer.MAX_VALUE;
        this.delayLimit = Integer.MAX_VALUE;
        this.clipEnabled = true;
        this.enabled = true;
        ListFactory factory = AbstractList2.FACTORY;
        // Every animation list starts as the same shared Resource2.EMPTY instance.
        Resource2 empty = Resource2.EMPTY;
        this.enterAnimation = empty;
        this.exitAnimation = empty;
        this.changeBoundsAnimation = empty;
        this.scaleAnimation = empty;
        this.fadeAnimation = empty;
        this.startDelay = Integer.MAX_VALUE;
        this.endDelay = Integer.MAX_VALUE;
        this.slideAnimation = empty;
        this.easing = Easing.DEFAULT;
        this.overlayAnimation = empty;
        this.clipChildren = true;
        this.dimAnimation = empty;
        this.hold = false;
        // Each builder gets its own empty extras and tags.
        this.extras = new HashMap();
        this.tags = new HashSet();
    }

    /**
     * Limits, flags, lists and easing are taken from the snapshot by reference. tags and extras
     * are copied into new collections, so later edits to the builder's sets and maps do not reach
     * the snapshot.
     */
    public final void copyFrom(TransitionSnapshot snapshot) {
        this.widthLimit = snapshot.widthLimit;
        this.heightLimit = snapshot.heightLimit;
        this.depthLimit = snapshot.depthLimit;
        this.scaleLimit = snapshot.scaleLimit;
        this.durationLimit = snapshot.durationLimit;
        this.delayLimit = snapshot.delayLimit;
        this.clipEnabled = snapshot.clipEnabled;
        this.enabled = snapshot.enabled;
        this.exitAnimation = snapshot.exitAnimation;
        this.enterAnimation = snapshot.enterAnimation;
        this.changeBoundsAnimation = snapshot.changeBoundsAnimation;
        this.scaleAnimation = snapshot.scaleAnimation;
        this.fadeAnimation = snapshot.fadeAnimation;
        this.startDelay = snapshot.startDelay;
        this.endDelay = snapshot.endDelay;
        this.slideAnimation = snapshot.slideAnimation;
        this.easing = snapshot.easing;
        this.overlayAnimation = snapshot.overlayAnimation;
        this.clipChildren = snapshot.clipChildren;
        this.dimAnimation = snapshot.dimAnimation;
        this.hold = snapshot.hold;
        this.tags = new HashSet(snapshot.tags);
        this.extras = new HashMap(snapshot.extras);
    }

    /**
     * Assigns nothing, so ints stay 0, booleans stay false, and lists, easing, extras and tags
     * stay null until set.
     */
    public TransitionBuilder(int marker) {
    }

}
