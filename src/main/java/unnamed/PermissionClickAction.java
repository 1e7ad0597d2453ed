// PermissionClickAction: a tap on a permission row (DispatchLambda 14, kind 1): the app's system settings page, where the permission is
// granted or withdrawn.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionClickAction implements Function0 {
    public final int kind;
    public final Context context;
    public final PermissionEntry permission;

    public PermissionClickAction(int kind, Context context, PermissionEntry permission) {
        this.kind = kind;
        this.context = context;
        this.permission = permission;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null));
        intent.addFlags(268435456);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
