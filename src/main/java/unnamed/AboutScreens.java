/*
 * Jetpack Compose screens for the app's about and legal area, plus the credit data that area
 * shows. showAboutDialog keeps the open legal page in remembered state: while it is null it draws
 * the about page, and otherwise it hands that page to showLegalPage. showLegalPage picks a screen
 * from the page's ordinal, and ordinal 1 goes to showPrivacyConsent, which adds a confirmation
 * dialog over the policy text. showLabeledRow, showInfoCard and showLicenseItem are row and card
 * builders. Each composable works out dirty bits, skips when nothing changed, emits its layout
 * nodes, and then registers a restart lambda built from the caller's original changed value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds only static composables and static data and is never instantiated; the composables read
 * theme colors through composer.consume, so they must run inside a composition that provides
 * ThemeKt.themeColors.
 */
public abstract class AboutScreens {
   // Credit sections for the open-source page: a title and its list of entries
   public static final List creditSections;

   /**
    * Draws a padded, full-width column from one label string: an optional heading line, then the
    * body text. changed follows the Compose convention, where bit 0 forces a redraw and each
    * parameter takes three bits starting at bit 1.
    */
   public static final void showLabeledRow(String label, Composer composer, int changed) {
      String prefix;
      composer.startRestartGroup(-518043493);
      // The label's slot (bits 1–3) gets 4 when the composer sees a new value and 2 when the value
      // is the same, and this is OR-ed onto the caller's bits.
      int dirty = changed | (composer.changed(label) ? 4 : 2);
      // (dirty & 3) != 2 is true when bit 0 forces a redraw or the label is not marked "same";
      // otherwise the group is skipped and the nodes already emitted are kept.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         AppThemeColors colors = (AppThemeColors)composer.consume(ThemeKt.themeColors);
         // Text before the full-width colon is shown as a heading line
         int colonIndex = StringsKt.indexOf(label, "：", 0, false);
         // A colon at index 0 also gives an empty prefix, so ":X" draws no heading and shows only
         // "X" in the heading color.
         if (colonIndex == -1) {
            prefix = "";
         } else {
            prefix = label.substring(0, colonIndex);
         }

         // The column fills the width and has 16 horizontal and 14 vertical padding, with 4
         // between the heading and the body.
         Modifier padded = Animations.paddingSymmetric(SizeModifiers.fillWidth(1.0F, Modifier.Companion), 16.0F, 14.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Node emission pattern used throughout this class: on first composition a new layout
         // node is created, on later ones the existing node is reused, and then its measure
         // policy, locals, key hash and modifier are written before any children are emitted.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // The heading is in its own replace group, with a different key for the empty case, so
         // adding or removing the heading replaces just that slot and leaves the body text's
         // identity alone.
         if (prefix.length() > 0) {
            composer.startReplaceGroup(1731322121);
            Animations.text(prefix, null, TextStyleSpec.copyWithColor(TypeScale.label, colors.ripple, 0L, null, 0L, null, 16777214), 0, false, 0, 0, null, composer, 0, 1018);
         } else {
            composer.startReplaceGroup(2131443549);
         }

         composer.endReplaceGroup();
         // substringAfter falls back to the whole label when there is no colon, so "A：B" shows
         // heading "A" and body "B", while "AB" shows body "AB" with no heading.
         String value = StringsKt.substringAfter(label, "：", label);
         // The body takes the muted selection color when it sits under a heading; a label with no
         // heading shows its body in the stronger ripple color, the same one headings use.
         long textColor = prefix.length() > 0 ? colors.selection : colors.ripple;
         long fontSize = TextUnitKt.getSp(14);
         long lineHeight = TextUnitKt.getSp(22);
         Animations.text(value, null, TextStyleSpec.create(textColor, fontSize, null, FontFamily.Companion.getDefault(), 0L, null, 0, lineHeight, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing was read that could invalidate this scope;
      // otherwise the lambda lets Compose redraw just this row from the original label and changed
      // bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         LabeledRowRender restart = new LabeledRowRender(label, changed, 0);
         scope.updateScope(restart);
      }

   }

   static {
      // Each section is a Pair of a section title and a list of OpenSourceEntry values holding a
      // name, a detail line and an optional link. A null link gives a row with no tap action and
      // no chevron in showLicenseItem.
      Pair glassSection = new Pair("液态玻璃与界面", CollectionsKt.listOf(new OpenSourceEntry[]{new OpenSourceEntry("Kyant Backdrop / AndroidLiquidGlass", "本地适配版 · Apache-2.0", "https://github.com/Kyant0/AndroidLiquidGlass"), new OpenSourceEntry("Kyant Shapes", "1.2.0 · Apache-2.0", "https://github.com/Kyant0/Shapes"), new OpenSourceEntry("Tabler Icons", "3.34.1 · MIT", "https://github.com/tabler/tabler-icons")}));
      Pair mapSection = new Pair("地图", CollectionsKt.listOf(new OpenSourceEntry[]{new OpenSourceEntry("MapLibre Native for Android", "13.4.1 · BSD-2-Clause", "https://github.com/maplibre/maplibre-native"), new OpenSourceEntry("MapLibre Turf / GeoJSON", "6.0.1 · Apache-2.0", null), new OpenSourceEntry("MapLibre Android Gestures", "0.0.4 · BSD-2-Clause", null)}));
      Pair mediaSection = new Pair("媒体", CollectionsKt.listOf(new OpenSourceEntry[]{new OpenSourceEntry("AndroidX Media3", "1.11.0 · Apache-2.0", "https://github.com/androidx/media"), new OpenSourceEntry("flutter_live_motion", "动态照片合成改编 · MIT", "https://github.com/aiglance/flutter_live_motion")}));
      Pair frameworkSection = new Pair("基础框架", CollectionsKt.listOf(new OpenSourceEntry[]{new OpenSourceEntry("Kotlin 与 kotlinx", "2.4.10、coroutines 1.9.0、serialization 1.7.3 · Apache-2.0", null), new OpenSourceEntry("Jetpack Compose", "AndroidX 1.11.2、Compose Multiplatform 1.11.1 · Apache-2.0", null), new OpenSourceEntry("AndroidX", "core、activity、lifecycle、exifinterface、emoji2、profileinstaller、startup · Apache-2.0", null), new OpenSourceEntry("OkHttp", "4.12.0 · Apache-2.0", null), new OpenSourceEntry("Okio", "3.6.0 · Apache-2.0", null), new OpenSourceEntry("Guava", "33.3.1 · Apache-2.0", null), new OpenSourceEntry("Gson", "2.10.1 · Apache-2.0", null), new OpenSourceEntry("Timber", "5.0.1 · Apache-2.0", null), new OpenSourceEntry("注解库", "JetBrains annotations、JSpecify、Error Prone、J2ObjC、JSR-305 · Apache-2.0", null), new OpenSourceEntry("Checker Framework", "3.43.0 · MIT", null), new OpenSourceEntry("Public Suffix List", "随 OkHttp 附带 · MPL-2.0", "https://publicsuffix.org/")}));
      Pair serviceSection = new Pair("第三方 SDK 与在线服务", CollectionsKt.listOf(new OpenSourceEntry[]{new OpenSourceEntry("微信 OpenSDK", "6.8.40 · 微信登录与绑定，另适用平台协议", "https://open.weixin.qq.com/"), new OpenSourceEntry("QQ互联 SDK", "3.5.19 · QQ 登录与绑定，适用腾讯开发者协议", "https://wiki.connect.qq.com/qq登录/"), new OpenSourceEntry("支付宝 App 支付 SDK", "15.8.42 · 会员支付，适用支付宝 SDK 协议", "https://opendocs.alipay.com/open/204"), new OpenSourceEntry("天地图", "地图瓦片与驾车路线计算 · 审图号 GS(2019)1719号", "https://www.tianditu.gov.cn/"), new OpenSourceEntry("腾讯云 CDN 与内容安全 IMS", "地图瓦片加速与上传头像/分享图标内容安全识别，适用腾讯云隐私政策", "https://cloud.tencent.com/document/product/301/17345")}));
      Pair assetSection = new Pair("素材", CollectionsKt.listOf(new OpenSourceEntry[]{new OpenSourceEntry("Natural Earth", "本地陆地轮廓 · 公有领域", "https://www.naturalearthdata.com/about/terms-of-use/"), new OpenSourceEntry("地图演示照片", "Nora Castell / Unsplash · Unsplash License", "https://unsplash.com/photos/mdwOL58JEps"), new OpenSourceEntry("创作主页演示样片", "12 张内置实拍背景样片（home_sample_*.jpg） · CC0 / 免版税商业可用授权", null)}));
      // Six sections in a fixed order, built once when the class loads; nothing in this class
      // changes the list after this point.
      creditSections = CollectionsKt.listOf(new Pair[]{glassSection, mapSection, mediaSection, frameworkSection, serviceSection, assetSection});
   }

   /**
    * Routes a LegalPage to its screen by ordinal: 1 goes to the privacy consent flow, 2 and 3 to
    * markdown legal documents, 4 to permission settings, and 5 and 6 to the personal-info lists.
    * Every other ordinal gets a titled settings page whose body is drawn by a lambda that holds
    * the page.
    */
   public static final void showLegalPage(LegalPage page, Function0 onBack, Function0 onAgree, Composer composer, int changed) {
      composer.startRestartGroup(2077814840);
      int dirty = changed;
      // Bits 6 mean page (slot 0) comes with no stability info from the caller, so it is compared
      // by ordinal here. onBack uses bits 48 and onAgree uses bits 384 in the same way, with
      // changedInstance because they are lambdas.
      if ((changed & 6) == 0) {
         if (composer.changed(page.ordinal())) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changedInstance(onBack)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changedInstance(onAgree)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // Each exit point restarts through its own slot of the restart lambda
      int restartSlot = 6;
      // Mask 147 keeps the force bit and the "same" bit of all three parameters, and 146 means all
      // three are the same with no force, which is the only case that skips.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // Each branch opens a replace group with its own key, so moving to another page throws
         // away the previous screen's slots rather than trying to reuse them.
         switch (page.ordinal()) {
            case 1:
               composer.startReplaceGroup(1113374376);
               // dirty >> 3 & 126 moves the bits of onBack and onAgree (bits 4–9) down to bits
               // 1–6, the first two parameter slots of showPrivacyConsent, so onBack becomes its
               // onOpenPolicy.
               showPrivacyConsent(onBack, onAgree, composer, dirty >> 3 & 126);
               composer.endReplaceGroup();
               restartSlot = 0;
               break;
            case 2:
               composer.startReplaceGroup(1113473979);
               // dirty & 112 keeps onBack in slot 1 and 6 marks the document constant as static.
               // Default mask 12 flags the third and fourth arguments as defaulted, so the callee
               // uses its own default rather than the null passed here.
               LegalMarkdownKt.legalDocumentPage(LegalDocument.UserAgreement, onBack, null, composer, dirty & 112 | 6, 12);
               composer.endReplaceGroup();
               restartSlot = 1;
               break;
            case 3:
               composer.startReplaceGroup(1113596429);
               LegalMarkdownKt.legalDocumentPage(LegalDocument.MembershipPurchaseAgreement, onBack, null, composer, dirty & 112 | 6, 12);
               composer.endReplaceGroup();
               restartSlot = 2;
               break;
            case 4:
               composer.startReplaceGroup(1113722878);
               // dirty >> 3 & 14 moves onBack from slot 1 into slot 0, because it is the first
               // parameter of the permission screen.
               LegalMarkdownKt.PermissionSettingsScreen(onBack, composer, dirty >> 3 & 14);
               composer.endReplaceGroup();
               restartSlot = 3;
               break;
            case 5:
               composer.startReplaceGroup(1113800626);
               LegalMarkdownKt.personalInfoScreen(ShareStatus.Collected, onBack, composer, dirty & 112 | 6);
               composer.endReplaceGroup();
               restartSlot = 4;
               break;
            case 6:
               composer.startReplaceGroup(1113886837);
               LegalMarkdownKt.personalInfoScreen(ShareStatus.Shared, onBack, composer, dirty & 112 | 6);
               composer.endReplaceGroup();
               restartSlot = 5;
               break;
            // Ordinals with no dedicated screen get an empty replace group, which keeps the group
            // structure the same as in the other branches, and then a generic settings page with a
            // title.
            default:
               composer.startReplaceGroup(-379707972);
               composer.endReplaceGroup();
               String title;
               // The title is picked by ordinal; an ordinal outside 0–7 goes to
               // noWhenBranchMatched.
               switch (page.ordinal()) {
                  case 0:
                     title = "版本更新日志";
                     break;
                  case 1:
                     title = "隐私政策";
                     break;
                  case 2:
                     title = "用户服务协议";
                     break;
                  case 3:
                     title = "会员购买与服务协议";
                     break;
                  case 4:
                     title = "系统权限管理";
                     break;
                  case 5:
                     title = "已收集个人信息清单";
                     break;
                  case 6:
                     title = "与第三方共享个人信息清单";
                     break;
                  case 7:
                     title = "开源项目与许可";
                     break;
                  default:
                     Diagnostics.noWhenBranchMatched();
                     return;
               }

               // dirty << 3 & 896 shifts onBack from slot 1 to slot 2, the back-callback slot of
               // configItem. The body lambda is remembered under a fixed key and takes the page,
               // so the page's content can change without a new lambda instance.
               SettingsScreens.configItem(title, null, onBack, false, null, null, null, 0.0F, 0.0F, 0.0F, null, null, 0L, false, false, false, ComposableLambdaKt.rememberComposableLambda(1279381314, true, new LambdaDispatcher2(1, page), composer, 54), composer, dirty << 3 & 896, 100663296, 262138);
               break;
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures the caller's changed value rather than dirty, so a restart compares
         // the parameters again from scratch; restartSlot records which branch was taken.
         RenderLambda restart = new RenderLambda(page, onBack, onAgree, changed, restartSlot);
         scope.updateScope(restart);
      }

   }

   /**
    * Shows the about page inside a settings container, or a legal page in its place when one has
    * been opened. Parameters are packed three bits each starting at bit 1, so onDismiss sits at
    * slot 0 and onPreparePrivacy at slot 9.
    */
   public static final void showAboutDialog(Function0 onDismiss, Function0 onConfirm, boolean isChecking, boolean isUpdateAvailable, Function0 onLicenses, boolean isDownloading, String downloadStatus, boolean showDownloadStatus, Function0 onDismissDownload, Function0 onPreparePrivacy, Composer composer, int changed) {
      composer.startRestartGroup(-2088668069);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(onDismiss)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changedInstance(onConfirm)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // isDownloading is slot 5 (bits 15–17); the slots up to onPreparePrivacy at slot 9 use the
      // same 1/2 "same/different" pattern, shifted by three bits each time.
      if ((changed & 196608) == 0) {
         if (composer.changed(isDownloading)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((changed & 1572864) == 0) {
         if (composer.changed(downloadStatus)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((changed & 12582912) == 0) {
         if (composer.changed(showDownloadStatus)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if ((changed & 100663296) == 0) {
         if (composer.changedInstance(onDismissDownload)) {
            dirty |= 67108864;
         } else {
            dirty |= 33554432;
         }
      }

      if ((changed & 805306368) == 0) {
         if (composer.changedInstance(onPreparePrivacy)) {
            dirty |= 536870912;
         } else {
            dirty |= 268435456;
         }
      }

      // 306774035 is the force bit plus the "same" bit of slots 0, 1, 5, 6, 7, 8 and 9; the body
      // is skipped only when all of those are "same" and nothing forces a redraw.
      if (composer.shouldExecute((306774035 & dirty) != 306774034, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // Starts as null, meaning no legal page is open; structural equality means setting the
            // same LegalPage again does not trigger a recomposition.
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         // Holds the legal page currently opened from the about screen, or null
         MutableState showLegalPage = (MutableState)remembered;
         LegalPage openPage = (LegalPage)showLegalPage.getValue();
         // A non-null page replaces the about content completely, in its own replace group keyed
         // apart from the about branch.
         if (openPage != null) {
            composer.startReplaceGroup(1976337156);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
               // The close callback is created once and then reused, so its identity stays stable
               // across recompositions; that is why it can be passed with static bits.
               remembered = new StateSetter(showLegalPage, 4);
               composer.updateRememberedValue(remembered);
            }

            Function0 closePage = (Function0)remembered;
            // While a page is open, the system back gesture runs the close callback and does not
            // leave the screen that holds this dialog.
            BackHandlerKt.BackHandler(true, closePage, composer, 0, 0);
            // dirty >> 21 & 896 moves onPreparePrivacy from slot 9 (bits 28–30) to slot 2, the
            // onAgree slot of showLegalPage, and 48 marks the remembered close callback in slot 1
            // as static.
            showLegalPage(openPage, closePage, onPreparePrivacy, composer, dirty >> 21 & 896 | 48);
            composer.endReplaceGroup();
            // This branch returns early, so it has to close the restart group and register its own
            // restart lambda here; the common ending below is never reached on this path.
            ScopeUpdateScope pageScope = composer.endRestartGroup();
            if (pageScope != null) {
               pageScope.updateScope(new ImportSelectedContinuation(onDismiss, onConfirm, isChecking, isUpdateAvailable, onLicenses, isDownloading, downloadStatus, showDownloadStatus, onDismissDownload, onPreparePrivacy, changed, 0));
            }

            return;
         }

         composer.startReplaceGroup(1976337155);
         composer.endReplaceGroup();
         // dirty << 6 & 896 moves onDismiss from slot 0 to slot 2, the back-callback slot of
         // configItem, and 6 marks the constant title as static. The content lambda gets the page
         // state, and a non-null value there sends the next composition into the branch above.
         SettingsScreens.configItem("关于软件", null, onDismiss, false, null, null, null, 0.0F, 0.0F, 0.0F, null, null, 0L, false, false, false, ComposableLambdaKt.rememberComposableLambda(477685649, true, new AboutPageContent(isDownloading, downloadStatus, showDownloadStatus, onDismissDownload, showLegalPage, onConfirm), composer, 54), composer, dirty << 6 & 896 | 6, 100663296, 262138);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ImportSelectedContinuation restart = new ImportSelectedContinuation(onDismiss, onConfirm, isChecking, isUpdateAvailable, onLicenses, isDownloading, downloadStatus, showDownloadStatus, onDismissDownload, onPreparePrivacy, changed, 1);
         scope.updateScope(restart);
      }

   }

   /**
    * Shows the privacy policy document with a withdraw-consent button; a remembered boolean
    * controls whether a confirmation dialog is drawn over the document.
    */
   public static final void showPrivacyConsent(Function0 onOpenPolicy, Function0 onAgree, Composer composer, int changed) {
      composer.startRestartGroup(772419906);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composer.changedInstance(onOpenPolicy)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changedInstance(onAgree)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // Mask 19 covers the force bit and the "same" bits of onOpenPolicy and onAgree; 18 means
      // both are unchanged.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // False at the start, so the confirmation dialog stays hidden until the withdraw
            // action changes this state.
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState checked = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            // Remembered once, so the button's action keeps the same identity across
            // recompositions; the Pair pairs the button's label with this action.
            remembered = new StateSetter(checked, 10);
            composer.updateRememberedValue(remembered);
         }

         Function0 withdrawAction = (Function0)remembered;
         Pair withdrawButton = new Pair("撤回隐私政策同意", withdrawAction);
         // dirty << 3 & 112 puts onOpenPolicy into slot 1, the back-callback slot, and default
         // mask 0 means the withdraw button Pair is used exactly as passed.
         LegalMarkdownKt.legalDocumentPage(LegalDocument.PrivacyPolicy, onOpenPolicy, withdrawButton, composer, dirty << 3 & 112 | 3078, 0);
         // The dialog exists in the composition only while the state is true; the empty else group
         // keeps the group layout the same in both states.
         if ((Boolean)checked.getValue()) {
            composer.startReplaceGroup(-1273045978);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
               remembered = new StateSetter(checked, 11);
               composer.updateRememberedValue(remembered);
            }

            withdrawAction = (Function0)remembered;
            // The dialog's dismiss callback is a second remembered setter on the same state. The
            // card body gets onAgree together with the state, so it can both run the agreement and
            // change the dialog's visibility.
            Dialogs.show(withdrawAction, null, null, false, ComposableLambdaKt.rememberComposableLambda(-455568851, true, new ConsentCardBody(onAgree, checked, 0), composer, 54), composer, 24582, 14);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1272590464);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ConsentRender restart = new ConsentRender(changed, 0, onOpenPolicy, onAgree);
         scope.updateScope(restart);
      }

   }

   /**
    * Draws a tappable rounded card: a column with a tinted 34-unit icon badge above a title and a
    * smaller subtitle. onClick runs on a tap anywhere on the card.
    */
   public static final void showInfoCard(ImageVector icon, long tint, String title, String subtitle, Modifier modifier, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(2040920224);
      // The composer itself checks only icon (slot 0, values 2/4) and modifier (slot 4, values
      // 8192/16384); tint, title, subtitle and onClick keep whatever bits the caller passed.
      int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(modifier) ? 16384 : 8192);
      // 74899 is the force bit plus the "same" bits of slots 0–5, so the card is skipped only when
      // all six parameters are marked same.
      if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         AppThemeColors colors = (AppThemeColors)composer.consume(ThemeKt.themeColors);
         // The corners are rounded by clipping, so the background can use a plain rectangle shape
         // and still look rounded, and the tap ripple is clipped too.
         Modifier rounded = RoundedCorners.clip(18.0F, modifier);
         long background = colors.divider;
         Shape shape = RectangleShapeKt.getRectangleShape();
         // Modifier order matters: clip, then background, then click handling, then the 14
         // padding, so the padded area stays inside the tappable, colored region.
         Modifier cardModifier = Animations.paddingAll(14.0F, EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(rounded, background, shape), false, null, RoleValue.box(0), onClick, 11));
         SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignFunction(9));
         Alignment.Horizontal alignStart = Alignment.Companion.getStart();
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignStart, composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setMeasurePolicy, composer, measurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, keyHashValue);
         Function1 attachCallback = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, attachCallback);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, materialized);
         Modifier plain = Modifier.Companion;
         // The badge background is the tint color at 14% alpha, clipped to 10-unit corners, with
         // the full-strength icon centered on top.
         Modifier iconBackground = BackgroundModifier.background(RoundedCorners.clip(10.0F, SizeModifiers.size(34.0F, plain)), SolidColor.withAlpha(0.14F, tint), shape);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, boxPolicy);
         Updater.set(setLocalMap, composer, iconLocalMap);
         Updater.setCompositeKeyHash(iconKeyHash, composer, setKeyHash, composer, attachCallback);
         Updater.set(setModifier, composer, iconMaterialized);
         AppControls.icon(icon, tint, 18.0F, null, composer, dirty & 14 | 432, 8);
         // The endNode calls close the most recent open node first: this one closes the badge box,
         // the next closes the text column, and the last closes the outer card column.
         composer.endNode();
         // The title and subtitle sit in their own column with 2 between them, inside the outer
         // column's 8 spacing.
         MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignFunction(9)), alignStart, composer, 6);
         int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, plain);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, textPolicy);
         Updater.set(setLocalMap, composer, textLocalMap);
         Updater.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, attachCallback);
         Updater.set(setModifier, composer, textMaterialized);
         long titleColor = colors.ripple;
         long titleSize = TextUnitKt.getSp(14.5);
         FontWeight titleWeight = FontWeight.Companion.getSemiBold();
         FontFamily family = FontFamily.Companion.getDefault();
         Animations.text(title, null, TextStyleSpec.create(titleColor, titleSize, titleWeight, family, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
         long subtitleColor = colors.selection;
         long subtitleSize = TextUnitKt.getSp(12);
         Animations.text(subtitle, null, TextStyleSpec.create(subtitleColor, subtitleSize, null, family, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
         composer.endNode();
         // Closes the outer card column, which was opened before the badge and the text column.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         InfoCardRender restart = new InfoCardRender(icon, tint, title, subtitle, modifier, onClick, changed);
         scope.updateScope(restart);
      }

   }

   /**
    * Draws one credit entry as a row: a name and detail column on the left, plus a chevron and a
    * tap action only when the entry has a link.
    */
   public static final void showLicenseItem(OpenSourceEntry item, Composer composer, int changed) {
      composer.startRestartGroup(-1684146727);
      int dirty = changed | (composer.changed(item) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         AppThemeColors colors = (AppThemeColors)composer.consume(ThemeKt.themeColors);
         Modifier clickModifier = Modifier.Companion;
         Modifier rowModifier = SizeModifiers.minHeight(SizeModifiers.fillWidth(1.0F, clickModifier), 56.0F, 0.0F, 2);
         // With no link, an empty replace group is opened, and the row keeps the bare modifier so
         // it does not respond to taps.
         if (item.url == null) {
            composer.startReplaceGroup(737673729);
         } else {
            composer.startReplaceGroup(737674650);
            Role indication = RoleValue.box(0);
            // The tap callback is rebuilt when the item's slot reads "different" (value 4) or when
            // the Context instance has changed; otherwise the remembered one is reused, so the
            // click modifier keeps a stable lambda.
            boolean invalid = (dirty & 14) == 4 | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new DispatchTask2(0, context, item);
               composer.updateRememberedValue(remembered);
            }

            // Entries with a link open it when the row is tapped
            clickModifier = EditorHelpersKt.attachSimpleJob(clickModifier, false, null, indication, (Function0)remembered, 11);
         }

         composer.endReplaceGroup();
         // The click modifier comes after the fill-width and 56 minimum height, so the whole row
         // is tappable, and the 16/10 padding is inside the tap area.
         Modifier padded = Animations.paddingSymmetric(rowModifier.then(clickModifier), 16.0F, 10.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, keyHashValue);
         Function1 attachCallback = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, attachCallback);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, materialized);
         // Weight 1 with fill makes the text column take all the width left over, which pushes the
         // chevron to the trailing edge and lets long detail text wrap rather than push it away.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, columnPolicy);
         Updater.set(setLocalMap, composer, columnLocalMap);
         Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, attachCallback);
         Updater.set(setModifier, composer, columnMaterialized);
         String name = item.name;
         long nameColor = colors.ripple;
         long nameSize = TextUnitKt.getSp(16);
         long nameLineHeight = TextUnitKt.getSp(22);
         FontFamily family = FontFamily.Companion.getDefault();
         Animations.text(name, null, TextStyleSpec.create(nameColor, nameSize, null, family, 0L, null, 0, nameLineHeight, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
         String detail = item.detail;
         long detailColor = colors.selection;
         long detailSize = TextUnitKt.getSp(13);
         long detailLineHeight = TextUnitKt.getSp(18);
         Animations.text(detail, null, TextStyleSpec.create(detailColor, detailSize, null, family, 0L, null, 0, detailLineHeight, 16646108), 0, false, 0, 0, null, composer, 0, 1018);
         composer.endNode();
         // The chevron follows the same null check as the tap action, so only rows that respond to
         // taps show it.
         if (item.url != null) {
            composer.startReplaceGroup(1108041851);
            MediaExportKt.chevronIcon(colors.selection, false, 13.0F, null, composer, 384, 10);
         } else {
            composer.startReplaceGroup(-10404467);
         }

         composer.endReplaceGroup();
         // Closes the row node; the text column was already closed after the detail text.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart captures the original changed value, so on a redraw the item is compared
         // again and the click callback may be rebuilt.
         SwitchLambda2 restart = new SwitchLambda2(item, changed, 0);
         scope.updateScope(restart);
      }

   }
}
