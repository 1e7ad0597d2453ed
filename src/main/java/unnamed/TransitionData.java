/*
 * An immutable value holding optional fade, slide, size-change and scale specs, a hold flag and an
 * effects map. equals, hashCode and toString are value-based. The masked constructor converts bits
 * into defaults and delegates to the field constructor.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final Scale scale;
    public final ChangeSize changeSize;
    public final boolean hold;
    public final Map effectsMap;
    public final Fade fade;
    public final Slide slide;

    /**
     * Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale. Bit 0x40 substitutes an empty
     * map, and hold is true unless bit 0x20 is set. Mask 0x21 thus drops fade, sets hold false and
     * keeps the rest.
     */
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, LinkedHashMap effectsMap, int mask) {
        this((mask & 1) != 0 ? null : fade,
                (mask & 2) != 0 ? null : slide,
                (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale,
                (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? MapsKt.emptyMap() : effectsMap);
    }

    @Override  
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof TransitionData)) {
                equal = false;
            }
            else {
                if(!Intrinsics.areEqual(this.fade, ((TransitionData)other).fade)) {
                    equal = false;
                }
                else if(!Intrinsics.areEqual(this.slide, ((TransitionData)other).slide)) {
                    equal = false;
                }
                else if(!Intrinsics.areEqual(this.changeSize, ((TransitionData)other).changeSize)) {
                    equal = false;
                }
                else if(!Intrinsics.areEqual(this.scale, ((TransitionData)other).scale)) {
                    equal = false;
                }
                else if(this.hold != ((TransitionData)other).hold) {
                    equal = false;
                }
                else if(!Intrinsics.areEqual(this.effectsMap, ((TransitionData)other).effectsMap)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override  
    public final int hashCode() {
        int fadeHash = this.fade == null ? 0 : this.fade.hashCode();
        int slideHash = this.slide == null ? 0 : this.slide.hashCode();
        // Null specs hash as 0 in a 31-multiplier chain, and a constant 0 term follows scale.
        // HashCombiner.combine mixes in hold, then the map hash is added. A null effectsMap would
        // throw here.
        return HashCombiner.combine(((((fadeHash * 0x1F + slideHash) * 0x1F + (this.changeSize == null ? 0 : this.changeSize.hashCode())) * 0x1F + (this.scale == null ? 0 : this.scale.hashCode())) * 0x1F + 0) * 0x1F, 31, this.hold) + this.effectsMap.hashCode();
    }

    @Override  
    public final String toString() {
        // veil is not a field; it is printed literally as null.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    /**
     * Stores the given references as they are, including the map.
     */
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
