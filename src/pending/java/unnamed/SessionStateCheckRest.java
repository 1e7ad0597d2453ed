// Cases of SessionStateCheck that nothing in the tree constructs (library internals or code from other versions); kept out of the build.
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One callback class shared by several call sites; the variant picks what is done with the expected value.
public final class SessionStateCheckRest implements Function1 {
    /**
     * Selects which branch of b runs; each call site builds the instance with its own variant
     * number.
     */
    public final int $arrayLength$;
    /**
     * Value the incoming argument is compared with, or the text applied to it, depending on the
     * variant.
     */
    public final String expected;

    public SessionStateCheckRest(String str, int i) {
        this.$arrayLength$ = i;
        this.expected = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentAction = this.$arrayLength$;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        String str = this.expected;
        switch (currentAction) {
            case 0:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Logger2.log("登录状态已变化，请重试");
                }
                return result;
            case 1: {
                final String str2 = (String) obj;
                // A null expected value counts as a match here, so this variant only warns when a
                // known value differs from the argument.
                if (str != null && !Intrinsics.areEqual(str2, str)) {
                    Diagnostics.warn("Session changed before logout");
                } else {
                    result = unit;
                }
                return result;
            }
            case 2:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Logger2.log("登录状态已变化，请重试");
                }
                return result;
            case 3:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Diagnostics.warn("Session changed after membership redeem");
                }
                return result;
            case 4:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Diagnostics.warn("Account changed before refresh");
                }
                return result;
            case 5:
                // Variants 5 to 15 and 22 all write the expected value into the event through
                // zy3.c; some also add a second call before or after it.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 6:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 7: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(event, str);
                zy3.e(event, jl3.c);
                return unit;
            }
            case 9: {
                SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) obj;
                zy3.b(event2);
                SemanticsPropertiesKt.setContentDescription(event2, str);
                return unit;
            }
            case 10:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 11:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 12:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 13:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Logger2.log("登录状态已变化，请重试");
                }
                return result;
            case 14:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 15: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(event, str);
                SemanticsModifiers.setRole(event, 5);
                return unit;
            }
            case 22:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "关闭".concat(str));
                return unit;
            case 24:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Diagnostics.warn("登录状态已变化");
                }
                return result;
            case 25:
                ErrorReporter.INSTANCE.report(str);
                return unit;
            case 26:
                ErrorReporter.INSTANCE.report(str);
                return unit;
            case 27:
                ErrorReporter.INSTANCE.report(str);
                return unit;
            case 28:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Logger2.log("Check failed.");
                }
                return result;
            default:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Logger2.log("Check failed.");
                }
                return result;
        }
    }
}
