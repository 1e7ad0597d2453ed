/*
 * A zero-argument click handler with two modes chosen by constructor. With a LoginViewModel, it
 * saves the nickname using the view model's current token, the Context and the dismiss action.
 * Otherwise it passes one fixed value, picked by index, to the callback. The view model is checked
 * first, so in that mode the index is ignored.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action whose index selects which fixed value the callback receives; any index above 21
 * falls through to Configurations. Over a LoginViewModel it is the nickname dialog's 保存 (ComposeRenderLambda 1).
 */
public final class SettingsItemClickAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final LoginViewModel viewModel;
    public final Context context;
    public final Function0 onDismiss;

    /**
     * Callback mode: viewModel stays null, so invoke takes the switch.
     */
    public SettingsItemClickAction(Function1 transform, int i) {
        this.index = i;
        this.callback = transform;
        this.viewModel = null;
        this.context = null;
        this.onDismiss = null;
    }

    /**
     * View-model mode: callback stays null and is never read, because invoke returns before the
     * switch.
     */
    public SettingsItemClickAction(LoginViewModel viewModel, Context context, Function0 onDismiss, int i) {
        this.index = i;
        this.callback = null;
        this.viewModel = viewModel;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Function1 transform = this.callback;
        if (this.viewModel != null) {
            // The token is read from the view model at click time, not at construction.
            AccountSheets.saveNickname(this.viewModel, this.context, this.viewModel.getToken(), this.onDismiss);
            return unit;
        }
        switch (i) {
            case 0:
                // Index 0 hands null to the callback, so the callback must accept null.
                transform.invoke((Object) null);
                return unit;
            // Indexes 1 and 5 both pass "wechat", 2 and 6 both pass "qq", and 7 and 8 both pass
            // Boolean.FALSE, so different indexes can give the same result.
            case 1:
                transform.invoke("wechat");
                return unit;
            case 2:
                transform.invoke("qq");
                return unit;
            case 3:
                transform.invoke(Mode.DeviceName);
                return unit;
            case 4:
                transform.invoke(Mode.ParameterText);
                return unit;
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
                transform.invoke(StreetPanorama.MAGAZINE);
                return unit;
            case 10:
                transform.invoke(StreetPanorama.SINGLE);
                return unit;
            case 11:
                transform.invoke(StreetPanorama.CHAPTER);
                return unit;
            // Indexes 12 to 21 map to SettingsEntry values; for example, 15 gives
            // SettingsEntry.UploadDiagnostics.
            case 12:
                transform.invoke(SettingsEntry.Samples);
                return unit;
            case 13:
                transform.invoke(SettingsEntry.Shares);
                return unit;
            case 14:
                transform.invoke(SettingsEntry.ImportCode);
                return unit;
            case 15:
                transform.invoke(SettingsEntry.UploadDiagnostics);
                return unit;
            case 16:
                transform.invoke(SettingsEntry.Stamps);
                return unit;
            case 17:
                transform.invoke(SettingsEntry.Account);
                return unit;
            case 18:
                transform.invoke(SettingsEntry.About);
                return unit;
            case 19:
                transform.invoke(SettingsEntry.Theme);
                return unit;
            case 20:
                transform.invoke(SettingsEntry.Membership);
                return unit;
            case 21:
                transform.invoke(SettingsEntry.Labs);
                return unit;
            // Negative indexes also reach this default, so -1 behaves like 22 and yields
            // SettingsEntry.Configurations.
            default:
                transform.invoke(SettingsEntry.Configurations);
                return unit;
        }
    }
}
