package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** The picker's helpers: its motion map (remembers what was found of each item's motion) and the selection commit; a glass template's frame layout (buildFrameParams). */
public abstract class FlagUtils {
    /** Whether an export's colour plan mode asks for the orientation fix (LambdaDispatcher2 18): only where enabled and the mode is not the standard range. */
    public static final Boolean forMode(int mode, boolean enabled) {
        return enabled && mode != 0;
    }

    public static final void rememberMotion(SnapshotStateMap motionMap, PickerMedia media, PickerMotion motion) {
        motionMap.put(media, motion);
    }

    /** The picker's selection is committed when its sheet closes (PreviewSurfaceBinder 1): selection mode ends and the frame counter moves on. */
    public static final void commitSelection(Context context, MediaSelector selector, MediaPathChecker checker, MutableState selecting, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableIntState frameCounter) {
        selecting.setValue(Boolean.FALSE);
        frameCounter.setIntValue(frameCounter.getIntValue() + 1);
    }

    /**
     * One frame of a glass template in glass units of a 360-unit-wide photo, at [detail] (0 to 1) of its animation: the style
     * and song come from the frame's state (the page's LiquidMergeSettings), the day from the frame. The music card
     * (LiquidMusicLayout) and the daylight card (340 by 104) stand over the photo's lower middle, the drop and capsule, the
     * capsule stack (灵动胶囊) and the menu box (浮光玻璃) 70 units above its bottom; the layout moves and sizes it. The
     * optics are the glass settings' (distortion to bend and lens depth, blur to the frost), as the page shows them.
     */
    public static final FrameParams buildFrameParams(float viewWidth, float viewHeight, float scale, long timeMs, LiquidMergeGlass glass, LiquidMergeLayout layout, LiquidMergeStyle visual, Dispatcher6 frame, float detail) {
        LiquidMergeSettings settings = frame != null && frame.state instanceof LiquidMergeSettings ? (LiquidMergeSettings) frame.state : null;
        MediaKind2 kind = settings != null ? settings.getKind() : MediaKind2.Merge;
        float progress = Math.max(0.0f, Math.min(1.0f, detail));
        float unit = Math.min(viewWidth, viewHeight) / 360.0f;
        float size = layout.size;
        LiquidMusicLayout music = kind != MediaKind2.Music ? null : settings.musicBigCover ? LiquidMusicLayout.LARGE : LiquidMusicLayout.SMALL;
        float cardWidth = music != null ? music.halfWidth : frame != null && frame.daylight != null ? 170.0f : 0.0f;
        float cardHeight = music != null ? music.halfHeight : frame != null && frame.daylight != null ? 52.0f : 0.0f;
        float halfWidth = cardWidth > 0.0f ? cardWidth : 130.0f;
        float offsetY = viewHeight / 2.0f / unit - ((cardWidth > 0.0f ? cardHeight + 16.0f : 70.0f) * size) + layout.y * 40.0f;
        float offsetX = layout.x * Math.max(0.0f, viewWidth / 2.0f / unit - halfWidth * size);
        LiquidMergePlacement placement = new LiquidMergePlacement(offsetX, offsetY, size, halfWidth);
        float appear = MotionUtils.smoothProgress(0.0f, 0.25f, progress);
        ChatBubbleState bubble = null;
        if (cardWidth > 0.0f) {
            float grow = 0.85f + 0.15f * appear;
            bubble = new ChatBubbleState(cardWidth * grow, cardHeight * grow, 20.0f, offsetY - (cardHeight + 20.0f) * size, offsetY + (cardHeight + 26.0f) * size,
                    new Dimensions((int) cardWidth, (int) cardHeight), music, progress,
                    new float[]{MotionUtils.smoothProgress(0.3f, 0.6f, progress), MotionUtils.smoothProgress(0.2f, 0.5f, progress), MotionUtils.smoothProgress(0.85f, 0.97f, progress)});
        }
        ChatLayout chat = null;
        if (kind == MediaKind2.Stack) {
            float[] packed = new float[28];
            packed[0] = 4.0f;
            packed[2] = 70.0f;
            packed[4] = 1.0f;
            packed[5] = -20.0f;
            packed[6] = 70.0f * settings.stackHeight;
            packed[7] = 16.0f;
            packed[8] = 1.0f;
            packed[9] = 20.0f;
            packed[10] = 50.0f;
            packed[11] = 16.0f;
            packed[21] = 10.0f;
            packed[22] = 10.0f;
            packed[23] = 10.0f;
            java.util.ArrayList items = new java.util.ArrayList();
            items.add(new BubbleItem(16.0f, 70.0f * settings.stackHeight, -20.0f));
            items.add(new BubbleItem(16.0f, 50.0f, 20.0f));
            chat = new ChatLayout(new BubbleGroup(items), null, packed);
        } else if (kind == MediaKind2.Menu) {
            float[] packed = new float[28];
            packed[0] = 5.0f;
            packed[2] = 70.0f;
            packed[6] = 90.0f * settings.menuWidth;
            packed[7] = 45.0f * settings.menuHeight;
            packed[8] = 22.0f;
            packed[9] = 4.0f;
            java.util.ArrayList items = new java.util.ArrayList();
            items.add(new BubbleItem(45.0f * settings.menuHeight, 90.0f * settings.menuWidth, 0.0f));
            chat = new ChatLayout(new BubbleGroup(items), null, packed);
        }
        LensShape lens = new LensShape();
        lens.circleX = -80.0f - 70.0f * (1.0f - MotionUtils.smoothProgress(0.0f, 0.6f, progress));
        lens.circleRadius = 30.0f;
        lens.circleStretch = 1.0f;
        lens.centerX = 30.0f;
        lens.width = 80.0f;
        lens.pillHalfW = 30.0f;
        lens.pillHalfH = 10.0f;
        lens.capCenterX = lens.circleX;
        lens.capAspect = 1.0f;
        lens.capRadius = 30.0f;
        lens.wellCenterX = 30.0f;
        lens.wellHalfLength = 80.0f;
        lens.wellRadius = 30.0f;
        lens.blend = 10.0f;
        float distortion = Math.max(0.0f, Math.min(1.0f, glass.distortion));
        float blur = Math.max(0.0f, glass.blurDp);
        LiquidMergeLook optics = new LiquidMergeLook(Math.min(1.0f, blur / 12.0f), Math.round(blur / 2.0f), distortion * 28.0f, distortion * 10.0f + 20.0f, distortion * 0.12f, 0.04f,
                Math.max(0.0f, Math.min(1.0f, glass.chromatic)), Math.max(0.0f, Math.min(1.0f, glass.highlight)));
        LabelLayout label = new LabelLayout(MotionUtils.smoothProgress(0.4f, 0.7f, progress), 0.0f, 0.0f, 0.0f, 1.0f);
        return new FrameParams(bubble, placement, label, lens, unit, 1.0f, optics, chat, blur * unit);
    }

    /** The request as each filter (a Function1 over it, in order) leaves it. */
    public static ThumbnailSource applyFilters(ThumbnailSource request, java.util.List filters) {
        ThumbnailSource result = request;
        for (Object filter : filters) {
            result = (ThumbnailSource) ((kotlin.jvm.functions.Function1) filter).invoke(result);
        }
        return result;
    }
}
