// MoonSprite: the moon a frame's card shows, by its lit fraction and whether it waxes; BoxParser.drawMoonLayer draws it.
package unnamed;

public final class MoonSprite {
    public final float lit;
    public final boolean waxing;

    public MoonSprite(float lit, boolean waxing) {
        this.lit = lit;
        this.waxing = waxing;
    }
}
