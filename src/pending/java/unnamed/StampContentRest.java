// Variant 0 of StampContent (and its constructor), which nothing in the tree constructs, and its default variant, built only by SharesContentBuilder, which nothing constructs; kept out of the build.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * One composable lambda that renders one of three stamp or watermark screens; variant picks the
 * branch, and each branch reads primary, title and data as its own types.
 */
public final class StampContentRest implements Function3 {
    public final int variant;

    public final Object primary;
    public final Object title;
    public final Object data;
    public final boolean loggedIn;

    /**
     * Builds the variant-0 instance; primary must be an AccountType, title a String and data an
     * AppTheme, or the casts in invoke fail.
     */
    public StampContentRest(AccountType primary, String title, AppTheme data, boolean loggedIn) {
        this.variant = 0;
        this.primary = primary;
        this.title = title;
        this.data = data;
        this.loggedIn = loggedIn;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Modifier identity = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object dataValue = this.data;
        Object titleValue = this.title;
        Object primaryValue = this.primary;
        boolean isLoggedIn = this.loggedIn;
        switch (variant) {
            // stamp tinted by login state
            case 0:
                {
                    AccountType accountType = (AccountType) primaryValue;
                    String titleText = (String) titleValue;
                    AppTheme theme = (AppTheme) dataValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Forces an early NullPointerException when the scope is null, even though the
                    // scope is not otherwise used.
                    scope.getClass();
                    // Skips the body only when bit 0 is clear and bits 0 and 4 equal 16, that is,
                    // nothing changed and skipping is allowed.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The tint alpha is 0.82 when logged in and 0.45 otherwise, so the stamp
                        // looks faded for guests.
                        StampRenderer.render(accountType, titleText, SolidColor.withAlpha(isLoggedIn ? 0.82F : 0.45F, theme.subtleColor), composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException(String.valueOf(variant));
        }
    }
}
