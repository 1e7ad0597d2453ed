/*
 * Runs one of many small callbacks, chosen by a variant number fixed at construction, each using
 * the stored expected string. Some compare the incoming string with it and return Unit on a match,
 * or log and return null on a mismatch. Others write it into accessibility semantics, into a
 * copied settings or photo object, or into an error log.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One callback class shared by several call sites; the variant picks what is done with the expected value.
public final class SessionStateCheck implements Function1 {
    /**
     * Variant selector read by the switch in invoke; values 0 to 28 have their own branch, and any
     * other value takes the default equality check.
     */
    public final int $arrayLength$;
    /**
     * The value each variant compares against, shows or stores; it may be null, and variant 1
     * treats null as nothing to compare.
     */
    public final String expected;

    public SessionStateCheck(String str, int i) {
        this.$arrayLength$ = i;
        this.expected = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentAction = this.$arrayLength$;
        // Stays null unless a check passes, so the equality variants return Unit for a match and
        // null for a mismatch; Intrinsics.areEqual counts two nulls as equal, so a null input
        // matches a null expected value.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        String str = this.expected;
        switch (currentAction) {
            case 0:
                // Variants 2, 13, 24, 28 and the default follow this same pattern; only the logged
                // message and the logger (Logger2 or Diagnostics) differ.
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Logger2.log("登录状态已变化，请重试");
                }
                return result;
            case 1: {
                final String str2 = (String) obj;
                // Unlike the other checks, a null expected value always passes: expected null with
                // input "a" gives Unit, while expected "a" with input "b" warns and returns null.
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
                // Variants 5 to 15 and 22 all write the expected value into the event as its content
                // description; some also add a second call before or after it.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 6:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 7: {
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(event, str);
                // After the description is set, this also marks the element's toggle state as
                // indeterminate.
                SemanticsPropertiesKt.setToggleableState(event, ToggleableState.Indeterminate);
                return unit;
            }
            case 8:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 9: {
                SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) obj;
                // Marks the element as a heading before its description is set.
                SemanticsPropertiesKt.heading(event2);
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
                // Adds a role after the description, passing the raw number 5.
                SemanticsModifiers.setRole(event, 5);
                return unit;
            }
            case 16: {
                LiquidMergeSettings $this$copy = (LiquidMergeSettings) obj;
                // Variants 16 to 21 each return a new settings object from copy. Each call passes
                // the receiver, one value derived from expected, nulls, false and zeros everywhere
                // else, and two trailing ints; 16, 19 and 20 pass the text through truncateText
                // with 24, and 21 uses 16.
                return LiquidMergeSettings.copy($this$copy, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, LyricsParser.truncateText(24, str), false, false, 1073741823, 3);
            }
            case 17: {
                LiquidMergeSettings $this$copy2 = (LiquidMergeSettings) obj;
                // Here -513 has every bit set except 512 (bit 9), and bit 9 lines up with the
                // tenth argument after the receiver, the only computed one; cases 18 to 21 follow
                // the same pattern with bits 17, 15, 16 and 23.
                return LiquidMergeSettings.copy($this$copy2, null, null, null, null, null, null, null, null, false, DeviceWatermarkUtils.getTruncatedName(str), null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -513, 3);
            }
            case 18: {
                LiquidMergeSettings $this$copy3 = (LiquidMergeSettings) obj;
                return LiquidMergeSettings.copy($this$copy3, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, Stamps.normalize(str), null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -131073, 3);
            }
            case 19: {
                LiquidMergeSettings $this$copy4 = (LiquidMergeSettings) obj;
                return LiquidMergeSettings.copy($this$copy4, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, LyricsParser.truncateText(24, str), null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -32769, 3);
            }
            case 20: {
                LiquidMergeSettings $this$copy5 = (LiquidMergeSettings) obj;
                return LiquidMergeSettings.copy($this$copy5, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, LyricsParser.truncateText(24, str), null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -65537, 3);
            }
            case 21: {
                LiquidMergeSettings $this$copy6 = (LiquidMergeSettings) obj;
                return LiquidMergeSettings.copy($this$copy6, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, LyricsParser.truncateText(16, str), false, 0.0f, 0.0f, null, false, null, false, null, false, false, -8388609, 3);
            }
            case 22:
                // Puts a fixed prefix in front of the expected value before using it as the
                // description, unlike the other semantics variants.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "关闭".concat(str));
                return unit;
            case 23: {
                PhotoItem photo = (PhotoItem) obj;
                // Expected is written into the photo only when its location does not resolve;
                // otherwise the same instance is returned and no copy is made.
                if (LocationUtils.resolveLocation(photo.location) == null) {
                    return PhotoItem.copy(photo, null, null, null, null, this.expected, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, 67108799);
                }
                return photo;
            }
            case 24:
                if (Intrinsics.areEqual((String) obj, str)) {
                    result = unit;
                } else {
                    Diagnostics.warn("登录状态已变化");
                }
                return result;
            case 25:
                // Variants 25 to 27 ignore the argument, log expected as an error and always
                // return Unit.
                Logger2.error(str);
                return unit;
            case 26:
                Logger2.error(str);
                return unit;
            case 27:
                Logger2.error(str);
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
