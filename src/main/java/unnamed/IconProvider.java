package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of the theme's composition locals: kind 22 the colours, kind 23 the settings.
 */
public final class IconProvider implements Function0 {
    public final /* synthetic */ int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return new AppThemeColors(ListState.Black, false, 6);
            default:
                throw new IllegalStateException("ThemeSettings not provided".toString());
        }
    }
}
