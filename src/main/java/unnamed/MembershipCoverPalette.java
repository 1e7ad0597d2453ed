/*
 * Value type that groups eight packed colour longs and one Brush. Colours are compared, hashed and
 * printed through the SolidColor and StringFormat helpers. The brush is handled with its own
 * equals, hashCode and toString. Every method visits the fields in declaration order.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class MembershipCoverPalette {
    public final long top;
    public final long bottom;
    public final long edge;
    public final long glow;
    public final long text;
    public final long muted;
    public final long accent;
    public final Brush action;
    public final long onAction;

    /**
     * The Brush comes between accent and onAction in the parameter list. A positional call that
     * assumes all colours come first would shift values into the wrong fields.
     */
    public MembershipCoverPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, Brush gradient, long j8) {
        this.top = j;
        this.bottom = j2;
        this.edge = j3;
        this.glow = j4;
        this.text = j5;
        this.muted = j6;
        this.accent = j7;
        this.action = gradient;
        this.onAction = j8;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipCoverPalette)) {
            return false;
        }
        MembershipCoverPalette membershipCoverPalette = (MembershipCoverPalette) obj;
        // Colours are compared with SolidColor.isSameColor rather than ==. The brush is compared
        // with equals, so action must be non-null.
        return SolidColor.isSameColor(this.top, membershipCoverPalette.top) 
               && SolidColor.isSameColor(this.bottom, membershipCoverPalette.bottom) 
               && SolidColor.isSameColor(this.edge, membershipCoverPalette.edge) 
               && SolidColor.isSameColor(this.glow, membershipCoverPalette.glow) 
               && SolidColor.isSameColor(this.text, membershipCoverPalette.text) 
               && SolidColor.isSameColor(this.muted, membershipCoverPalette.muted) 
               && SolidColor.isSameColor(this.accent, membershipCoverPalette.accent) 
               && this.action.equals(membershipCoverPalette.action) 
               && SolidColor.isSameColor(this.onAction, membershipCoverPalette.onAction);
    }

    public int hashCode() {
        int h = SolidColor.HASH_SEED;
        // The nested StringFormat.hashLong calls take the colours in the order top, bottom, edge,
        // glow, text, muted, accent, starting from Long.hashCode(top)*31. The action hash is added
        // to that value, the sum is multiplied by 31, and Long.hashCode(onAction) is added last.
        return Long.hashCode(this.onAction) 
               + ((this.action.hashCode() 
               + StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(Long.hashCode(this.top) * 31, 31, this.bottom), 31, this.edge), 31, this.glow), 31, this.text), 31, this.muted), 31, this.accent))
               * 31);
    }

    public String toString() {
        // Each colour long is turned to text with SolidColor.colorToString. startBuilder,
        // appendFourStrings and appendAndBuild then place the labels and values in field order,
        // and the brush falls back to its own toString.
        String i = SolidColor.colorToString(this.top);
        String i2 = SolidColor.colorToString(this.bottom);
        String i3 = SolidColor.colorToString(this.edge);
        String i4 = SolidColor.colorToString(this.glow);
        String i5 = SolidColor.colorToString(this.text);
        String i6 = SolidColor.colorToString(this.muted);
        String i7 = SolidColor.colorToString(this.accent);
        String i8 = SolidColor.colorToString(this.onAction);
        StringBuilder sb = EaseUtil.startBuilder("MembershipCoverPalette(top=", i, ", bottom=", i2, ", edge=");
        StringFormat.appendFourStrings(sb, i3, ", glow=", i4, ", text=");
        StringFormat.appendFourStrings(sb, i5, ", muted=", i6, ", accent=");
        sb.append(i7);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", onAction=");
        return StringFormat.appendAndBuild(sb, i8, ")");
    }
}
