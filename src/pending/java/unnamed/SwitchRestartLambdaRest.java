// SwitchRestartLambdaRest: SwitchRestartLambda's kinds 0 and 1, the restarts of ExceptionUtils.previewCard and Animations.stickerSheet, composables no file holds (kind 2, MediaItemBox's restart, is in SwitchRestartLambda); kept out of the build.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchRestartLambdaRest implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 callback;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fifth;
    public final Object sixth;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (kind) {
            case 0: {
                String title = (String) obj9;
                String previewText = (String) obj8;
                String mainButtonText = (String) obj7;
                String buttonLabel = (String) obj6;
                ClickHandler onMainButtonClick = (ClickHandler) obj5;
                Function2 content = (Function2) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 2 force recomposition through changedFlags, while kind 1 uses
                // defaultFlags.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExceptionUtils.previewCard(title, previewText, this.callback, mainButtonText, this.firstFlag, this.secondFlag, buttonLabel, onMainButtonClick, content, composer, i1, this.defaultFlags);
                return unit;
            }
            case 1: {
                List stickers = (List) obj9;
                Function0 onStickerSelect = (Function0) obj8;
                Function0 onCreateStickerPack = (Function0) obj7;
                Function0 onDismiss = (Function0) obj6;
                Function0 onMoveToCustomPack = (Function0) obj5;
                StickerHandler deleteSticker = (StickerHandler) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // For the sticker sheet, changedFlags is passed as an ordinary argument, not as
                // composer flags.
                Animations.stickerSheet(stickers, onStickerSelect, onCreateStickerPack, onDismiss, this.firstFlag, this.callback, this.changedFlags, this.secondFlag, onMoveToCustomPack, deleteSticker, composer, i1);
                return unit;
            }
        }
        return unit;
    }

    /**
     * Kind 0: preview card; callback is stored directly, so the strings go to first, second, third
     * and fourth.
     */
    public SwitchRestartLambdaRest(String title, String previewText, Function1 callback, String mainButtonText, boolean firstFlag, boolean secondFlag, String buttonLabel, ClickHandler onMainButtonClick, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = title;
        this.second = previewText;
        this.callback = callback;
        this.third = mainButtonText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = buttonLabel;
        this.fifth = onMainButtonClick;
        this.sixth = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: sticker sheet; changedFlags holds a plain argument for stickerSheet.
     */
    public SwitchRestartLambdaRest(List stickers, Function0 onStickerSelect, Function0 onCreateStickerPack, Function0 onDismiss, boolean firstFlag, Function1 callback, int changedFlags, boolean secondFlag, Function0 onMoveToCustomPack, StickerHandler deleteSticker, int defaultFlags) {
        this.kind = 1;
        this.first = stickers;
        this.second = onStickerSelect;
        this.third = onCreateStickerPack;
        this.fourth = onDismiss;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.secondFlag = secondFlag;
        this.fifth = onMoveToCustomPack;
        this.sixth = deleteSticker;
        this.defaultFlags = defaultFlags;
    }
}
