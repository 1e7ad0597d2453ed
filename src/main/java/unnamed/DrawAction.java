/*
 * Bundles many small Compose callbacks into one Function1. The mode, fixed at construction,
 * decides which argument type invoke expects and what it does with the producer's value. Most
 * modes turn a float from producer into drawing or graphics-layer changes; mode 1 installs an
 * accessibility dismiss action, modes 9 and 10 return the producer's Offset, and the default mode
 * shows a message unless an account check passes. Producer is called afresh on every invoke, so
 * each frame follows its current value.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.unit.Density;

import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;

public final class DrawAction implements Function1 {
   public final int mode;
   public final Function0 producer;

   @Override
   public final Object invoke(Object p1) {
      // An argument of the wrong type for the mode fails its cast with ClassCastException. Every
      // case except 9, 10 and the default ends by returning Unit.
      switch (this.mode) {
         case 0:
            DrawScope rectScope = (DrawScope) p1;
            rectScope.getClass();
            DrawScopes.drawRect(rectScope, SolidColor.unbox(this.producer.invoke()), 0L, 0L, 0.0F, 0, 126);
            break;
         case 1:
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;
            semantics.getClass();
            Function0 onClose = this.producer;
            // The dismiss action wraps producer, so triggering it from accessibility services runs
            // the same close callback.
            ActionWrapper closeAction = new ActionWrapper(onClose, 5);
            semantics.set(SemanticsActions.INSTANCE.getDismiss(), new AccessibilityAction("关闭菜单", closeAction));
            break;
         case 2:
            Offset textScope = (Offset) p1;
            this.producer.invoke();
            break;
         case 3:
            GraphicsLayerScope scaleLayer = (GraphicsLayerScope) p1;
            scaleLayer.getClass();
            float scale = ((Number) this.producer.invoke()).floatValue();
            scaleLayer.setScaleX(scale);
            scaleLayer.setScaleY(scale);
            break;
         case 4:
            GraphicsLayerScope popLayer = (GraphicsLayerScope) p1;
            popLayer.getClass();
            // Producer is invoked separately for each progress value, so all four read its value
            // at that moment.
            float popProgress = AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 300.0F, 420.0F);
            float wobbleProgress = AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 1690.0F, 170.0F);
            float fadeIn = AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 300.0F, 90.0F);
            // Alpha is the fade-in factor times one minus a later progress, so it drops as that
            // second progress rises.
            popLayer.setAlpha((1.0F - AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 1750.0F, 110.0F)) * fadeIn);
            float popScale;
            // Before the pop starts (progress 0 or less), the layer is collapsed to scale 0.
            if (popProgress <= 0.0F) {
               popScale = 0.0F;
            } else {
               // With s = progress - 1, the curve 3s³ + 2s² + 1 gives 0 at progress 0 and 1 at
               // progress 1, and overshoots in between. For example, progress 0.5 gives s = -0.5
               // and a value of 1.125. EaseUtil.scaleAdd then combines it with a sine of the
               // wobble progress and 0.18.
               float shifted = popProgress - 1.0F;
               popScale = EaseUtil.scaleAdd((float) Math.sin(wobbleProgress * 3.1415927F),
                  0.18F,
                  1.0F,
                  2.0F * shifted * shifted + (3.0F * shifted * shifted * shifted + 1.0F)
               );
            }

            popLayer.setScaleX(popScale);
            popLayer.setScaleY(popLayer.getScaleX());
            break;
         case 5:
            DrawScope checkScope = (DrawScope) p1;
            checkScope.getClass();
            float checkTime = AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 500.0F, 300.0F);
            float checkProgress = AppUtils.ease(checkTime);
            if (checkProgress > 0.0F) {
               // The packed size keeps the width in its upper 32 bits. The tick is laid out on a
               // 24-unit grid scaled to that width.
               float width = Float.intBitsToFloat((int) (DrawScopes.size(checkScope) >> 32));
               float unitSize = width / 24.0F;
               Path checkPath = AndroidPath_androidKt.Path();
               checkPath.moveTo(4.5F * unitSize, 12.5F * unitSize);
               checkPath.lineTo(10.0F * unitSize, 18.0F * unitSize);
               checkPath.lineTo(19.5F * unitSize, 7.0F * unitSize);
               PathMeasure measure = new PathMeasure();
               measure.setPath(AndroidPath_androidKt.asAndroidPath(checkPath), false);
               Path segment = AndroidPath_androidKt.Path();
               // getSegment copies only the first checkProgress fraction of the path length, so
               // the tick is drawn as a growing stroke; at 0.5, half of its total length shows.
               measure.getSegment(0.0F, measure.getLength() * checkProgress, AndroidPath_androidKt.asAndroidPath(segment), true);
               DrawScopes.drawPath(checkScope, segment, SolidColor.white, 0.0F, StrokeStyle.create(unitSize * 2.6F, 0.0F, 1, 1, null, 18), 52);
            }
            break;
         case 6:
            DrawScope burstScope = (DrawScope) p1;
            burstScope.getClass();
            float elapsed = ((Number) this.producer.invoke()).floatValue();
            long accentColor = Palette.ACCENT;
            float burstProgress = AppUtils.progress(elapsed, 1750.0F, 760.0F);
            // Particles are drawn only while the burst progress lies strictly between 0 and 1.
            if (!(burstProgress <= 0.0F) && !(burstProgress >= 1.0F)) {
               float centerX = Float.intBitsToFloat((int) (DrawScopes.size(burstScope) >> 32)) / 2.0F;
               float centerY = Float.intBitsToFloat((int) (DrawScopes.size(burstScope) & -1L)) / 2.0F;
               // Packs x into the upper 32 bits and y into the lower 32 bits, the same layout the
               // loop unpacks and drawCircle's position uses.
               long center = (long) Float.floatToRawIntBits(centerX) << 32 | 4294967295L & (long) Float.floatToRawIntBits(centerY);
               float density = DrawScopes.toPx(burstScope, 1.0F);

               // 34 particles spread on a golden-angle spiral around the center
               for (int i = 0; i < 34; ++i) {
                  // spread takes tenths from 0 to 1, and delay takes steps of 0.012 up to 0.072.
                  // For example, i = 3 gives spread 21 % 11 / 10 = 1.0 and delay 2 × 0.012 =
                  // 0.024.
                  float spread = (float) (i * 7 % 11) / 10.0F;
                  float delay = (float) (i * 3 % 7) * 0.012F;
                  // Rescales the shared progress so each particle starts after its delay yet still
                  // reaches 1 when the burst does. coerceIn holds particles that have not started
                  // at 0.
                  float local = RangesKt.coerceIn((burstProgress - delay) / (1.0F - delay), 0.0F, 1.0F);
                  float distance = AppUtils.ease(local) * (74.0F * spread + 52.0F) * density
                     + EaseUtil.scaleAdd(spread, 18.0F, 6.0F, density);
                  float cx = Float.intBitsToFloat((int) (center >> 32));
                  float x = (float)Math.cos((double)((float)i * 2.39996F)) * distance + cx;
                  float cy = Float.intBitsToFloat((int) (center & -1L));
                  // The 34 × density × local² term pulls each particle down faster as it ages.
                  float y = (float)Math.sin((double)((float)i * 2.39996F)) * distance
                     + cy
                     + 34.0F * density * local * local;
                  // Radius starts between 1.6 and 4.4 density units, set by i * 5 % 9, and shrinks
                  // to 45% by the end.
                  float radius = (
                        1.6F + (float)(i * 5 % 9) / 8.0F * 2.8F)
                     * (1.0F - 0.55F * local)
                     * density;
                  float fade = 1.0F - local;
                  // Every third particle is white (i = 0, 3, 6 …) and the rest use the accent
                  // colour. Squaring the fade makes them vanish faster than linearly.
                  DrawScopes.drawCircle(
                     burstScope, i % 3 == 0 ? SolidColor.white : accentColor, radius,
                     (long) Float.floatToRawIntBits(x) << 32 | 4294967295L & (long) Float.floatToRawIntBits(y),
                     fade * fade,
                     null,
                     112
                  );
               }
            }
            break;
         case 7:
            GraphicsLayerScope enterLayer = (GraphicsLayerScope) p1;
            enterLayer.getClass();
            float enter = AppUtils.ease(
               AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 0.0F, 460.0F)
            );
            enterLayer.setAlpha(enter);
            // As the eased value goes from 0 to 1, scale rises from 0.94 to 1 and the offset falls
            // from 28 density units to 0.
            enterLayer.setScaleX(0.06F * enter + 0.94F);
            enterLayer.setScaleY(enterLayer.getScaleX());
            enterLayer.setTranslationY(enterLayer.getDensity() * 28.0F * (1.0F - enter));
            break;
         case 8:
            GraphicsLayerScope pulseLayer = (GraphicsLayerScope) p1;
            pulseLayer.getClass();
            float pulse = AppUtils.progress(((Number) this.producer.invoke()).floatValue(), 620.0F, 620.0F);
            // Scale grows toward 2.1 while alpha falls from 0.4 to 0, and the layer stays
            // invisible before the pulse begins.
            pulseLayer.setScaleX(1.0F + 1.1F * AppUtils.ease(pulse));
            pulseLayer.setScaleY(pulseLayer.getScaleX());
            float pulseAlpha;
            if (pulse <= 0.0F) {
               pulseAlpha = 0.0F;
            } else {
               pulseAlpha = (1.0F - pulse) * 0.4F;
            }

            pulseLayer.setAlpha(pulseAlpha);
            break;
         case 9:
            Density installScope = (Density) p1;
            return (Offset) this.producer.invoke();
         case 10:
            Density otherScope = (Density) p1;
            return (Offset) this.producer.invoke();
         default:
            String text = (String) p1;
            // Producer decides whether the account is checked; the text argument is not used.
            boolean checkAccount = (Boolean) this.producer.invoke();
            p1 = null;
            // Only when the check is on and no current account exists does the call end quietly
            // with Unit. Otherwise the fixed status message is shown and null is returned.
            if (checkAccount) {
               AccountRepository repository = AccountRepository.INSTANCE;
               if (AccountRepository.currentAccount() == null) {
                  break;
               }
            }

            Logger2.show("登录状态已变化，请重试");
            return p1;
      }

      return Unit.INSTANCE;
   }

   public DrawAction(Function0 producer, int mode) {
      this.mode = mode;
      this.producer = producer;
   }
}
