package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Cases of SettingsItemClickAction that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
/**
 * Click action whose index selects which fixed value the callback receives; any index above 21
 * falls through to Configurations.
 */
public final class SettingsItemClickActionRest implements Function0 {
    public final int index;
    public final Function1 callback;

    public SettingsItemClickActionRest(Function1 transform, int i) {
        this.index = i;
        this.callback = transform;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Function1 transform = this.callback;
        switch (i) {
            // Index 0 passes null rather than a value.
            case 0:
                transform.invoke((Object) null);
                return unit;
            case 2:
                transform.invoke("qq");
                return unit;
            case 3:
                transform.apply(Mode.DeviceName);
                return unit;
            case 4:
                transform.apply(Mode.ParameterText);
                return unit;
            // Indexes 5 and 6 repeat the values of 1 and 2, and 7 and 8 both pass FALSE, so
            // distinct indexes can produce identical callbacks.
            case 5:
                transform.invoke("wechat");
                return unit;
            case 6:
                transform.invoke("qq");
                return unit;
            case 7:
                transform.invoke(Boolean.FALSE);
                return unit;
            case 8:
                transform.invoke(Boolean.FALSE);
                return unit;
            case 9:
                transform.apply(StreetPanorama.MAGAZINE);
                return unit;
            case 10:
                transform.apply(StreetPanorama.SINGLE);
                return unit;
            case 11:
                transform.apply(StreetPanorama.CHAPTER);
                return unit;
            case 12:
                transform.apply(SettingsPage.Samples);
                return unit;
            case 13:
                transform.apply(SettingsPage.Shares);
                return unit;
            case 14:
                transform.apply(SettingsPage.Cloud);
                return unit;
            case 15:
                transform.apply(SettingsPage.UploadDiagnostics);
                return unit;
            case 16:
                transform.apply(SettingsPage.StampAlbum);
                return unit;
            case 17:
                transform.apply(SettingsPage.Account);
                return unit;
            case 18:
                transform.apply(SettingsPage.About);
                return unit;
            case 19:
                transform.apply(SettingsPage.Theme);
                return unit;
            case 20:
                transform.apply(SettingsPage.Membership);
                return unit;
            case 21:
                transform.apply(SettingsPage.Labs);
                return unit;
            default:
                transform.apply(SettingsPage.Configurations);
                return unit;
        }
    }
}
