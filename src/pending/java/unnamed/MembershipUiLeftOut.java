package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;

// MembershipUi.plans, which nothing in the tree reads; kept out of the build.
public abstract class MembershipUiLeftOut {
    /**
     * Each offer pairs a trial or free allowance with a member allowance. A null second text means
     * the offer has no extra description.
     */
    public static final List plans = CollectionsKt.listOf(new MembershipOffer[]{new MembershipOffer("\u5730\u56fe\u52a8\u753b\u5bfc\u51fa",
            "\u5355\u70b9\u5730\u56fe\u89c6\u9891 / Live\u3001\u6742\u5fd7\u5730\u56fe Live\u3001\u5230\u7ad9\u4e13\u573a",
            "\u6bcf\u9879\u8bd5\u7528 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", (ImageVector) Icons.map.getValue()),
            new MembershipOffer("\u878d\u5408\u73bb\u7483",
            "\u542b\u73bb\u7483\u5370\u7ae0\u3001\u65e5\u5149\u6c34\u5370\u3001\u7075\u52a8\u80f6\u56ca",
            "\u6bcf\u5929 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.glass()),
            new MembershipOffer("\u6d6e\u5149\u73bb\u7483", "\u5355\u72ec\u989d\u5ea6\uff0c\u4e0d\u6309\u5929\u5237\u65b0",
            "\u5171 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.glass()),
            new MembershipOffer("\u6d41\u4f53\u73bb\u7483", "\u5355\u72ec\u989d\u5ea6\uff0c\u4e0d\u6309\u5929\u5237\u65b0",
            "\u8bd5\u7528 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", (ImageVector) Icons.fluid.getValue()),
            new MembershipOffer("\u97f3\u4e50\u5c01\u9762", null, "\u6bcf\u5929 3 \u6b21", "\u4e0d\u9650\u6b21\u6570", Icons.music()),
            new MembershipOffer("\u4e91\u7aef\u914d\u7f6e\u5907\u4efd",
            "\u8de8\u8bbe\u5907\u540c\u6b65\u4e0e\u4e00\u952e\u6062\u590d\uff0c\u8fc7\u671f\u4fdd\u7559\u5df2\u6709\u5907\u4efd",
            "30 \u4efd", "\u6708100 / \u5b63200 / \u6c38\u4e45300", Icons.cloud()),
            new MembershipOffer("\u9759\u6001\u56fe\u7247", null, "\u514d\u8d39", "\u514d\u8d39", Icons.image())});
}
