/*
 * Callback that stores a new status string into a shared Ref.ObjectRef only if it passes a check
 * against the expected value; otherwise it shows a notice and returns null. A Unit result means
 * the value was stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
public final class StatusMatcher implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final String expected;
    public final Ref.ObjectRef target;

    public /* synthetic */ StatusMatcher(String str, Ref.ObjectRef mutableAutoSaveState, int i) {
        this.$r8$classId = i;
        this.expected = str;
        this.target = mutableAutoSaveState;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Ref.ObjectRef cacheStore = this.target;
        String str = this.expected;
        String str2 = (String) obj;
        switch (i) {
            case 0:
                // Mode 0 treats a null expected value as matching anything, so in that case every
                // input is stored.
                if (str != null && !Intrinsics.areEqual(str2, str)) {
                    Logger2.show("登录状态已变化，请重试");
                } else {
                    cacheStore.element = str2;
                    result = unit;
                }
                return result;
            default:
                // Other modes require an exact match, so when expected is null only a null input
                // is stored.
                if (Intrinsics.areEqual(str2, str)) {
                    cacheStore.element = str2;
                    result = unit;
                } else {
                    Logger2.show("登录状态已变化");
                }
                return result;
        }
    }
}
