/*
 * Two shared instances whose getIndex maps variant 0 to index 0 and every other variant to 1.
 */
package unnamed;

public final class SwitchIndex extends Animations
{
    public static final SwitchIndex FIRST;
    public static final SwitchIndex SECOND;
    public final int variant;

    static  {
        FIRST = new SwitchIndex(0);
        SECOND = new SwitchIndex(1);
    }

    public SwitchIndex(final int variant) {
        this.variant = variant;
    }

    @Override
    public final int getIndex() {
        // SECOND, with variant 1, takes the default branch and returns 1.
        switch (this.variant) {
            default: {
                return 1;
            }
            case 0: {
                return 0;
            }
        }
    }
}
