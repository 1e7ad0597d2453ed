/*
 * Multi-purpose Function1 whose caseId picks one fixed action. Many cases apply Compose semantics
 * to a SemanticsPropertyReceiver, such as a heading, a content description, a selectable group or
 * traversal order. Others format a byte as hex, filter a Candidate, halve an Integer, unwrap a
 * Throwable's cause, close a resource, look up a SettingsTab, shape a graphics layer as a clipped
 * circle or choose a BringIntoViewSpec. Semantics cases return Unit; the others return the
 * computed value.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProfileActionHandler implements Function1 {
    public final int caseId;

    /**
     * caseId is fixed at construction; a value with no matching case, such as 29 or -1, runs the
     * default branch.
     */
    public ProfileActionHandler(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((SemanticsPropertyReceiver) obj).getClass();
                // Each semantics case first null-checks the receiver, so a null argument throws a
                // NullPointerException.
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 1:
                ((SemanticsPropertyReceiver) obj).getClass();
                // Sets a fixed Chinese content-description label; cases 2, 24 and 27 and the
                // default branch do the same with other labels.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "更换头像");
                return unit;
            case 2:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "昵称");
                return unit;
            case 3:
                // Masking with 255 maps a signed byte to 0 to 255 before it is formatted as two
                // lowercase hex digits: byte -1 gives 255 and "ff", and byte 10 gives "0a". Case
                // 17 is identical.
                return String.format("%02x", Arrays.copyOf(new Object[] {Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 4:
                // Returns true for every Candidate that is not an ExcludedType.
                return Boolean.valueOf(!(((Candidate) obj) instanceof ExcludedType));
            case 5:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) obj);
                return unit;
            case 6:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 7:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 8:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 9:
                ((SemanticsPropertyReceiver) obj).getClass();
                // Only the null check runs and no semantics property is set; cases 12, 13 and 28
                // likewise just null-check.
                return unit;
            case 10:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 11: {
                ((SemanticsPropertyReceiver) obj).getClass();
                // Marks the node as a traversal group with index -1, which is below the default of
                // 0, so accessibility traversal visits it before siblings that keep the default.
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true);
                SemanticsPropertiesKt.setTraversalIndex((SemanticsPropertyReceiver) obj, -1.0f);
                return unit;
            }
            case 12:
                ((ListState) obj).getClass();
                return unit;
            case 13:
                ((ItemState) obj).getClass();
                return unit;
            case 14:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Case 15 is
                // identical.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 15:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 16:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) obj);
                return unit;
            case 17:
                return String.format("%02x", Arrays.copyOf(new Object[] {Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 18:
                ((Throwable) obj).getClass();
                // Returns the cause, which is null when the Throwable has none; case 19 does the
                // same.
                return ((Throwable) obj).getCause();
            case 19:
                ((Throwable) obj).getClass();
                return ((Throwable) obj).getCause();
            case 20: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                int constant = 0;
                // Ignores the layout result and returns Unit.
                return unit;
            }
            case 21: {
                Long value = (Long) obj;
                // Returns the same Long; the unboxing throws a NullPointerException on null.
                value.longValue();
                return value;
            }
            case 22:
                ((CloseableResource) obj).close();
                return unit;
            case 24:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "刷新云端列表");
                return unit;
            case 25: {
                // Accepts a String or an Enum and compares its name with each SettingsTab name in
                // entry order, returning the first match or null. Any other type gives a null
                // name, which matches nothing. An Enum of a different type with the same constant
                // name still matches, because only names are compared.
                obj.getClass();
                Object match = null;
                String name = obj instanceof String ? (String) obj : obj instanceof Enum ? ((Enum) obj).name() : null;
                Iterator it2 = SettingsTab.entries.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (Intrinsics.areEqual(((SettingsTab) next).name(), name)) {
                        match = next;
                        break;
                    }
                }
                return (SettingsTab) match;
            }
            case 26:
                ((GraphicsLayerScope) obj).getClass();
                ((GraphicsLayerScope) obj).setShape(RoundedCornerShapeKt.getCircleShape());
                ((GraphicsLayerScope) obj).setClip(true);
                // The shape and clip make the layer a clipped circle; strategy value 1 is passed
                // through DrawScopes as it is.
                DrawScopes.setCompositingStrategy((GraphicsLayerScope) obj, 1);
                return unit;
            case 27:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "返回顶部");
                return unit;
            case 28:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 23: {
                CompositionLocalMap composerState = (CompositionLocalMap) obj;
                ProvidableCompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalContext();
                composerState.getClass();
                Object result;
                // Reads the Context from the composition-locals map. When the device reports the
                // leanback feature, the pivot spec is used; otherwise the default bring-into-view
                // spec is used.
                if (!((Context) composerState.get(localKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.Companion.getClass();
                    result = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
                } else {
                    result = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                }
                return result;
            }
            default:
                ((SemanticsPropertyReceiver) obj).getClass();
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "动态 Logo 预览");
                return unit;
        }
    }
}
