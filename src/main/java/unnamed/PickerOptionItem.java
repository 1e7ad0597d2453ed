package unnamed;

import kotlin.jvm.functions.Function0;

/** One card of the watermark feature list: icon kind, title, subtitle and click action. */
public final class PickerOptionItem {
    public final OptionKind kind;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    public PickerOptionItem(OptionKind kind, String title, String subtitle, Function0 onClick) {
        kind.getClass();
        title.getClass();
        onClick.getClass();
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }
}
