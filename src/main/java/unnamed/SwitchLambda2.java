/*
 * Implements a two-argument function whose behaviour is chosen by an integer kind, so one class
 * serves many unrelated callbacks: Compose content bodies, pointer-drag handlers, login result
 * handlers, a cache-key lookup and an MP4 layout check over a file range. Each instance holds one
 * captured object, and invoke casts it to whatever type the selected branch expects, so kind and
 * capture must be paired correctly at construction or a ClassCastException follows. Both arguments
 * also arrive untyped and are cast per branch. Most branches return Unit, but kind 10 returns a
 * title string, kind 19 returns the loader's result and kind 24 returns a Boolean.
 */
package unnamed;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class SwitchLambda2 implements Function2 {
   /**
    * Branch selector read on every invoke; any value without its own case falls to the default
    * branch, which expects an OffsetClock capture.
    */
   public final int kind;
   /**
    * Single captured object whose runtime type depends on kind, for example an OpenSourceEntry for
    * 0, a LoginViewModel for 1 and a RandomAccessFile for 24.
    */
   public final Object capture;

   public SwitchLambda2(int kind, Object capture) {
      this.kind = kind;
      this.capture = capture;
   }

   /**
    * Takes the same two values in a different order; flags is accepted but not stored, so both
    * constructors produce identical state.
    */
   public SwitchLambda2(Object capture, int flags, int kind) {
      this.kind = kind;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      try {
         // Every branch casts obj and obj2 to its own expected types, so a caller passing the
         // wrong argument types fails with ClassCastException inside the chosen case.
         switch (this.kind) {
            case 0: {
               OpenSourceEntry entry = (OpenSourceEntry) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               // Re-invokes the license item composable with a changed mask of 1 run through
               // updateChangedFlags; the Integer argument is unboxed but not otherwise used.
               AboutScreens.showLicenseItem(entry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            }
            case 1: {
               LoginViewModel loginViewModel = (LoginViewModel) this.capture;
               JSONObject invokeWithModifierLists = (JSONObject) obj;
               String invokeWithModifierString = (String) obj2;
               // getClass() on each argument throws NullPointerException on null, acting as a
               // non-null check before any field is read.
               invokeWithModifierLists.getClass();
               invokeWithModifierString.getClass();
               boolean openUrl = invokeWithModifierLists.optBoolean("created", false);
               StringsKt.isBlank(invokeWithModifierLists.optString("recoveryCode"));
               JSONObject account = invokeWithModifierLists.optJSONObject("account");
               String accountId = null;
               if (account != null) {
                  accountId = PhotoUtilKt.extractAccountId(account);
               }
               // A missing account object or a null extracted id both become the empty string, so
               // formatNineDigits always receives a non-null value.
               if (accountId == null) {
                  accountId = "";
               }
               String formattedId = AccountValidator.formatNineDigits(accountId);
               String accountSnapshotOrNull;
               // The message includes the formatted account id only for a newly created account
               // with a non-blank id; otherwise a shorter message is joined from the same prefix
               // and the provider name.
               if (openUrl && (!StringsKt.isBlank(formattedId))) {
                  accountSnapshotOrNull = "\u5df2\u901a\u8fc7" + invokeWithModifierString + "\u6ce8\u518c\u5e76\u767b\u5f55 \u00b7 \u8d26\u53f7 " + formattedId;
               } else {
                  accountSnapshotOrNull = EaseUtil.join("\u5df2\u901a\u8fc7", invokeWithModifierString, openUrl ? "\u6ce8\u518c\u5e76\u767b\u5f55\u3002" : "\u767b\u5f55\u3002");
               }

               loginViewModel.refreshAccount();
               // A pending email step wins over a pending membership step, and Profile is used
               // when neither is pending; e.g. emailPending true and membershipPending true gives
               // Email.
               LoginStep section = loginViewModel.emailPending ? LoginStep.Email : (loginViewModel.membershipPending ? LoginStep.Membership : LoginStep.Profile);
               // Both pending flags are cleared before the screen changes, so a later result does
               // not route to the same step again.
               loginViewModel.membershipPending = false;
               loginViewModel.emailPending = false;
               loginViewModel.setScreen(section);
               loginViewModel.showError(accountSnapshotOrNull, false);
               return Unit.INSTANCE;
            }
            case 2: {
               QqWechatLogin login = (QqWechatLogin) this.capture;
               String address = (String) obj;
               Function0 invokeWithInputParameter = (Function0) obj2;
               address.getClass();
               invokeWithInputParameter.getClass();
               // Hands the login callback two continuations built around this login object, the
               // address and the supplied function; neither is invoked here.
               login.loginCallback.invoke(new ProcessMailbox(login, address, invokeWithInputParameter, null, 1), new ThirdPartyLoginContinuation(login, null, 0));
               return Unit.INSTANCE;
            }
            case 5: {
               AnnotatedString text = (AnnotatedString) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               AppControls.richText(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            }
            case 11: {
               FloatValue target = (FloatValue) this.capture;
               PointerInputChange change = (PointerInputChange) obj;
               float value = ((Float) obj2).floatValue();
               // Consuming the change marks the pointer event as handled before the dragged float
               // is stored into the captured holder.
               change.consume();
               target.value = value;
               return Unit.INSTANCE;
            }
            case 12: {
               Composer composer = (Composer) obj;
               int invokeWithArguments = ((Integer) obj2).intValue();
               // Runs the body unless the low two bits of the changed mask equal 2; the skip path
               // must call skipToGroupEnd so the composer stays aligned with its groups.
               if (composer.shouldExecute((invokeWithArguments & 3) != 2, invokeWithArguments & 1)) {
                  throw null;
               }

               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
            case 17: {
               CanvasContext context = (CanvasContext) this.capture;
               FieldKind label = (FieldKind) obj;
               String invokeWithSessionLabel = (String) obj2;
               label.getClass();
               invokeWithSessionLabel.getClass();
               ((Function2) context.sink).invoke(label, invokeWithSessionLabel);
               return Unit.INSTANCE;
            }
            case 21: {
               Ref.ObjectRef store = (Ref.ObjectRef) this.capture;
               Uri workerStatus = (Uri) obj;
               // Only the second Uri is kept; the captured ObjectRef is how the result escapes the
               // lambda.
               store.element = (Uri) obj2;
               return Unit.INSTANCE;
            }
            case 24: {
               RandomAccessFile localMedia = (RandomAccessFile) this.capture;
               long sizeBytes = ((Long) obj).longValue();
               long thisLength = ((Long) obj2).longValue();
               long share = localMedia.length();
               // Rejects negative offsets, ranges under 16 bytes and ranges past the file end;
               // testing thisLength against share minus sizeBytes avoids the overflow that adding
               // the two could cause.
               if (sizeBytes < 0L || thisLength < 16L || sizeBytes > share || thisLength > share - sizeBytes) {
                  return false;
               }

               // Walks the MP4 boxes of the range: ftyp must come first, moov and mdat must both appear
               long ignoreParentSettings = sizeBytes;
               // End of the range, exclusive; the loop position starts at the range offset and
               // advances by one box size per pass.
               long decoyMode = thisLength + sizeBytes;
               boolean optString = true;
               boolean manualSyncRequested = false;
               boolean deletedMessageCount = false;

               while (true) {
                  long remaining = decoyMode - ignoreParentSettings;
                  long headerSize = 8L;
                  scan: {
                     if (remaining >= 8L) {
                        localMedia.seek(ignoreParentSettings);
                        // Box size is the first four bytes read big-endian and masked to an
                        // unsigned value, so a size above 2^31 is not read as negative.
                        long enabled = localMedia.readInt() & 0xffffffffL;
                        byte[] vehicles = new byte[4];
                        localMedia.readFully(vehicles);

                        for (int index = 0; index < 4; ++index) {
                           int character = vehicles[index] & 0xff;
                           // The four type bytes must all be printable ASCII (32 to 126); any
                           // other byte ends the scan, which then succeeds only if the required
                           // boxes were already seen.
                           if (32 > character || character >= 127) {
                              break scan;
                           }
                        }

                        String str = new String(vehicles, Charsets.UTF_8);
                        // A size of 0 means the box runs to the end of the range, while a size of
                        // 1 means a 64-bit size follows, making the header 16 bytes.
                        if (enabled == 0L) {
                           enabled = remaining;
                        } else if (enabled == 1L) {
                           if (remaining < 16L) {
                              break scan;
                           }

                           enabled = localMedia.readLong();
                           headerSize = 16L;
                        }

                        // A box must be at least as large as its header, fit in an int and stay
                        // inside the range. Example: a range of 100 bytes at offset 0 holding ftyp
                        // 24, moov 40 and mdat 36 advances to 24, 64 and 100, then ends with all
                        // three flags set and returns true.
                        if (enabled >= headerSize && enabled <= 2147483647L && enabled <= remaining) {
                           if (optString) {
                              if (!str.equals("ftyp")) {
                                 // A first box that is not ftyp exits the loop directly and
                                 // returns false, whatever follows it.
                                 break;
                              }

                              optString = false;
                           }

                           if (str.equals("moov")) {
                              manualSyncRequested = true;
                           }

                           if (str.equals("mdat")) {
                              deletedMessageCount = true;
                           }

                           ignoreParentSettings += enabled;
                           continue;
                        }
                     }
                  }

                  // The walk succeeds only after a leading ftyp with both moov and mdat found; a
                  // malformed box after these still counts as success.
                  if (!optString && manualSyncRequested && deletedMessageCount) {
                     return true;
                  }

                  break;
               }

               return false;
            }
            case 6: {
               ScopedContent invokeWithStates = (ScopedContent) this.capture;
               ColumnScope invokeWithContent = ColumnScopeInstance.INSTANCE;
               Composer composer = (Composer) obj;
               int currentAbsoluteTimeNanos = ((Integer) obj2).intValue();
               // Same skip test as the other composable branches; when it runs, the captured
               // content receives the shared ColumnScope instance and a changed mask of 0.
               if (composer.shouldExecute((currentAbsoluteTimeNanos & 3) != 2, currentAbsoluteTimeNanos & 1)) {
                  invokeWithStates.getClass();
                  invokeWithStates.content(invokeWithContent, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
            case 10: {
               MenuEntry entry = (MenuEntry) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               // The replace group only wraps reading the title, keeping the composer's group
               // structure balanced; this branch returns the title string instead of Unit.
               composer.startReplaceGroup(666084174);
               String title = entry.title;
               composer.endReplaceGroup();
               return title;
            }
            case 13: {
               SectionContent section = (SectionContent) this.capture;
               Composer composer = (Composer) obj;
               ((Integer) obj2).intValue();
               // Calls the section content with the changed mask first and the composer second,
               // the reverse of the other composable calls here.
               section.content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
               return Unit.INSTANCE;
            }
            case 16: {
               AppThemeColors invokeWithWidgets = (AppThemeColors) this.capture;
               Composer invokeWithSignal = (Composer) obj;
               int invokeWithWidget = ((Integer) obj2).intValue();
               if (invokeWithSignal.shouldExecute((invokeWithWidget & 3) != 2, invokeWithWidget & 1)) {
                  // Draws the default icon in the theme accent colour at size 18; 384 and 8 are
                  // passed through as the call's flag arguments.
                  AppControls.icon(IconDefaults.icon(), invokeWithWidgets.accent, 18.0F, null, invokeWithSignal, 384, 8);
               } else {
                  invokeWithSignal.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
            case 19: {
               BitmapLoader3 loader = (BitmapLoader3) this.capture;
               MediaEntry parentUid = (MediaEntry) obj;
               boolean flag = (Boolean) obj2;
               parentUid.getClass();
               Uri transitionState = parentUid.uri;
               String id = parentUid.id;
               // Builds the lookup key from uri, id and flag joined by colons; e.g. uri u, id 42
               // and flag true give the key u:42:true.
               return loader.load(transitionState + ":" + id + ":" + flag);
            }
            case 20: {
               ContentState state = (ContentState) this.capture;
               PointerInputChange change = (PointerInputChange) obj;
               // The second argument is a boxed packed offset that is unboxed before updating the
               // state; the pointer change is not consumed here.
               state.update(Geometry2.unbox(obj2));
               return Unit.INSTANCE;
            }
            case 22: {
               FootprintLoader footprintLoader = (FootprintLoader) this.capture;
               String invokeWithAction = (String) obj;
               // Every failure is logged with its stage and exception class name, but a status
               // message is shown only when the basemap stage fails before anything has loaded.
               ExceptionUtils.log("footprint load failed stage=" + invokeWithAction + " type=" + ((Exception) obj2).getClass().getSimpleName());
               if ("basemap".equals(invokeWithAction) && !footprintLoader.isLoaded()) {
                  footprintLoader.showStatus("地图连接不稳定，正在重试…");
               }

               return Unit.INSTANCE;
            }
            case 26: {
               WatermarkRenderer2 renderer = (WatermarkRenderer2) this.capture;
               Composer invokeWithData = (Composer) obj;
               int invokeWithBinder = ((Integer) obj2).intValue();
               if (!invokeWithData.shouldExecute((invokeWithBinder & 3) != 2, invokeWithBinder & 1)) {
                  invokeWithData.skipToGroupEnd();
                  return Unit.INSTANCE;
               }

               State bitmapState = renderer.bitmapState;
               State imageProxy = renderer.progressState;
               State accessPermission = renderer.startState;
               State isEnabled = renderer.endState;
               // Reading the timestamp state here subscribes this group to it, so a new timestamp
               // recomposes the branch.
               long timestamp = ((Number) renderer.timestampState.getValue()).longValue();
               boolean thumbnailMemoryCache = invokeWithData.changedInstance(renderer);
               thumbnailMemoryCache |= invokeWithData.changed(timestamp);
               Object remembered = invokeWithData.rememberedValue();
               // The side-effect lambda is rebuilt only when the renderer instance or timestamp
               // changed, or when nothing is remembered yet; otherwise the stored one is reused.
               if (thumbnailMemoryCache || remembered == Composer.Companion.getEmpty()) {
                  remembered = new RememberedLambda(3, timestamp, renderer);
                  invokeWithData.updateRememberedValue(remembered);
               }

               // SideEffect runs the remembered lambda after each successful composition of this
               // group, before the preview renders from the current state values.
               EffectsKt.SideEffect((Function0) remembered, invokeWithData, 0);
               renderer.preview.render((Bitmap) bitmapState.getValue(), ((Number) imageProxy.getValue()).floatValue(), (Long) accessPermission.getValue(), (Long) isEnabled.getValue(), invokeWithData, 0);
               return Unit.INSTANCE;
            }
            default: {
               OffsetClock clock = (OffsetClock) this.capture;
               PointerInputChange change = (PointerInputChange) obj;
               Offset offset = (Offset) obj2;
               change.consume();
               // Stores the unboxed offset into the captured clock after consuming the change.
               clock.offset = Geometry2.unbox(offset);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
         // Every throwable, checked ones too, leaves unchanged through sneakyThrow.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions (e.g. IOException from the file checks) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable is thrown as-is; the
      // RuntimeException return type only lets callers write throw, and the method never returns
      // normally.
      throw (T) thrown;
   }
}
