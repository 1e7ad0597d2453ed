package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Toast;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One function object whose behaviour is picked by kind; target, extra and preview are read
 * differently by each case, so the constructor used must match the case.
 */
public final class ActionDispatcher4 implements Function1 {
    public final int kind;

    public final Object target;

    public final Object extra;

    public final boolean preview;

    public ActionDispatcher4(Object trigger, boolean card, Object table, int self) {
        this.kind = self;
        this.target = trigger;
        this.preview = card;
        this.extra = table;
    }

    @Override
    public final Object invoke(Object coroutine) {
        try {
            switch (this.kind) {
                case 0: {
                    Window window = (Window) this.target;
                    AppThemeColors colors = (AppThemeColors) this.extra;
                    if (window != null) {
                        window.getDecorView();
                        int sdkInt = Build.VERSION.SDK_INT;
                        WindowInsetsControllerCompat controller;
                        // The bar controller is chosen by API level: 35 and up, 30 to 34, and
                        // anything older.
                        if (sdkInt >= 35) {
                            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        } else if (sdkInt >= 30) {
                            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        } else {
                            controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                        }
                        // Light bar icons are used exactly when preview is false.
                        boolean lightBars = !this.preview;
                        controller.setAppearanceLightStatusBars(lightBars);
                        controller.setAppearanceLightNavigationBars(lightBars);
                        window.setBackgroundDrawable(new ColorDrawable(ColorUtils.toArgb(colors.primary)));
                    }
                    // Every kind 0 call returns this result, even when window is null and nothing
                    // was changed.
                    return new DisposableResult(2);
                }
                case 5: {
                    View view = (View) this.target;
                    PhotoItem item = (PhotoItem) this.extra;
                    // The old keep-screen-on value is read before any change so the returned
                    // disposable can put it back.
                    boolean keepScreenOn = view.getKeepScreenOn();
                    // Screen stays on only in preview and for a video item or a live photo;
                    // a null item leaves it as it is.
                    if (this.preview && ((item != null ? item.sourceKind : null) == MediaKind.Video || (item != null && item.isLivePhoto))) {
                        view.setKeepScreenOn(true);
                    }
                    return new KeepScreenOnDisposable(view, keepScreenOn, 1);
                }
                default: {
                    DeepLinkHandlers handlers = (DeepLinkHandlers) this.target;
                    Function1 mapWatermarks = (Function1) handlers.mapWatermarks;
                    Function1 glassFeatures = (Function1) handlers.glassFeatures;
                    Function1 lockedHint = (Function1) handlers.lockedHint;
                    Context context = (Context) this.extra;
                    String str = (String) coroutine;
                    // Matching ignores surrounding blanks and case, using the root locale so case
                    // folding does not depend on the device language.
                    String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
                    switch (lowerCase) {
                        case "veltabex://feature/liquid_merge":
                            // In preview, locked features show a hint instead of opening.
                            if (this.preview) {
                                lockedHint.invoke("融合玻璃");
                            } else {
                                glassFeatures.invoke(GlassFeature.Merge);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://labs":
                            ((Function0) handlers.labs).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://feature/chapter_map":
                            if (this.preview) {
                                lockedHint.invoke("地图水印");
                            } else {
                                mapWatermarks.invoke(MapWatermarkStyle.CHAPTER);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/photo":
                            ((Function0) handlers.photo).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://feature/glass_column":
                            if (this.preview) {
                                lockedHint.invoke("流体玻璃");
                            } else {
                                glassFeatures.invoke(GlassFeature.GlassColumn);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/magazine_map":
                            if (this.preview) {
                                lockedHint.invoke("地图水印");
                            } else {
                                mapWatermarks.invoke(MapWatermarkStyle.MAGAZINE);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://configurations":
                            ((Function0) handlers.configurations).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://feature/music_cover":
                            if (this.preview) {
                                lockedHint.invoke("音乐封面");
                            } else {
                                glassFeatures.invoke(GlassFeature.Music);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://cloud-backup":
                            ((Function0) handlers.cloudBackup).invoke();
                            return Unit.INSTANCE;
                        case "veltabex://membership":
                            if (this.preview) {
                                lockedHint.invoke("会员中心");
                            } else {
                                ((Function0) handlers.membership).invoke();
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/floating_menu":
                            if (this.preview) {
                                lockedHint.invoke("浮光玻璃");
                            } else {
                                glassFeatures.invoke(GlassFeature.Menu);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://feature/single_map":
                            if (this.preview) {
                                lockedHint.invoke("地图水印");
                            } else {
                                mapWatermarks.invoke(MapWatermarkStyle.SINGLE);
                            }
                            return Unit.INSTANCE;
                        case "veltabex://shares":
                            ((Function0) handlers.shares).invoke();
                            return Unit.INSTANCE;
                        // Any other link only shows a short toast; it never throws.
                        default:
                            Toast.makeText(context, "暂不支持该跳转页面", 0).show();
                            return Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable thrown) {
            // All failures are rethrown unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
