package unnamed;

/** An image label's style as Dispatcher7 2 restyles it: its parameter line's settings (the second of its eight values) and the rest carried over by copy. */
public final class LabelStyle {
    public final Object first;
    public final ParameterSettings parameterSettings;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final float x;
    public final float y;
    public final boolean flag;

    public LabelStyle(Object first, ParameterSettings parameterSettings, Object third, Object fourth, Object fifth, float x, float y, boolean flag) {
        this.first = first;
        this.parameterSettings = parameterSettings;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.x = x;
        this.y = y;
        this.flag = flag;
    }

    public static LabelStyle copy(LabelStyle style, Object first, ParameterSettings parameterSettings, Object third, Object fourth, Object fifth, float x, float y, boolean flag, int mask) {
        return new LabelStyle((mask & 1) != 0 ? style.first : first, (mask & 2) != 0 ? style.parameterSettings : parameterSettings, (mask & 4) != 0 ? style.third : third, (mask & 8) != 0 ? style.fourth : fourth, (mask & 16) != 0 ? style.fifth : fifth, (mask & 32) != 0 ? style.x : x, (mask & 64) != 0 ? style.y : y, (mask & 128) != 0 ? style.flag : flag);
    }
}
