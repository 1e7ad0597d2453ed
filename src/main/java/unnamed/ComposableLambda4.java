/*
 * Replays a composable call from stored arguments. The constructor that was used fixes kind, and
 * invoke(composer, changed) casts the stored objects back. It then calls menuRow for kind 0 or
 * MembershipScreen for any other kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
/**
 * Holds the arguments for one of four composable calls, picked by kind and replayed on
 * recomposition (kinds 1 and 2, which nothing in the tree builds, wait in ComposableLambda4Rest).
 */
public final class ComposableLambda4 implements Function2 {
    public final int kind;
    /**
     * Field roles depend on kind. For kind 0, $changed carries the flags that are updated on
     * replay and $default is the defaults mask. For the MembershipScreen kind, $changed is a plain
     * int argument and $default carries the flags.
     */
    public final int $changed;
    /**
     * Typed Object because it holds a Function2 for kind 0 and a MembershipCache otherwise;
     * $subtitle likewise holds a String or a UserAccountSession.
     */
    public final Object $content;
    public final int $default;
    public final Object $destinationTitle;
    public final boolean $generateThumbnail;
    public final boolean $is_status;
    public final Function0 $onClick;
    public final Object $subtitle;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Integer obj3;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                obj3 = (Integer) obj2;
                // The incoming changed Integer is only unboxed, so a null here throws
                // NullPointerException; the stored flags are used instead.
                obj3.intValue();
                int update = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Function0 clickAction = this.$onClick;
                MediaExportKt.menuRow((String) this.$destinationTitle, (String) this.$subtitle, this.$generateThumbnail, this.$is_status, (Function2) this.$content, clickAction, composer, update, this.$default);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                obj3 = (Integer) obj2;
                obj3.intValue();
                int update3 = RecomposeScopeImplKt.updateChangedFlags(this.$default | 1);
                Function0 clickAction4 = this.$onClick;
                // The argument order differs from menuRow's. The two booleans and the int come
                // first, then the session, title, click action and cache.
                ComposeHelpersKt.MembershipScreen(this.$generateThumbnail, this.$is_status, this.$changed, (UserAccountSession) this.$subtitle, (String) this.$destinationTitle, clickAction4, (MembershipCache) this.$content, composer4, update3);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambda4(String destinationTitle, String subtitle, boolean generateThumbnail, boolean isStatus, Function2 content, Function0 onClick, int changed, int defaultFlags) {
        this.kind = 0;
        this.$destinationTitle = destinationTitle;
        this.$subtitle = subtitle;
        this.$generateThumbnail = generateThumbnail;
        this.$is_status = isStatus;
        this.$content = content;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    /**
     * Sets kind 3, which invoke handles in its default branch.
     */
    public ComposableLambda4(boolean generateThumbnail, boolean isStatus, int changed, UserAccountSession subtitle, String destinationTitle, Function0 onClick, MembershipCache content, int defaultFlags) {
        this.kind = 3;
        this.$generateThumbnail = generateThumbnail;
        this.$is_status = isStatus;
        this.$changed = changed;
        this.$subtitle = subtitle;
        this.$destinationTitle = destinationTitle;
        this.$onClick = onClick;
        this.$content = content;
        this.$default = defaultFlags;
    }
}
