/*
 * Builds settings pages in Jetpack Compose, written out with explicit Composer calls and
 * change-flag bookkeeping. configItem and configSection resolve their defaults and remember three
 * callbacks bound to a scroll or list state. They wrap their header inputs and body inputs in
 * remembered composable lambdas and pass them to sectionEntry, which lays out the page. In
 * swipe-back mode the top bar goes into a raised overlay; otherwise it sits in a row above a
 * width-capped body. titleBar draws a header either centered or stacked, falling back to
 * backButton when only onBack is given. State moves through composition locals: textStyleBody
 * gates swipe-back, textStyleTitle carries the TitleTapHandler from sectionEntry to titleBar, and
 * cornerSmall feeds minimumDp.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.ZIndexModifierKt;

/**
 * Holds only static members and, being abstract, is never instantiated; each composable here is a
 * static function that takes an explicit Composer plus packed change and default flags.
 */
public abstract class SettingsScreens {
   /**
    * Read by minimumDp as a Comparable lower bound for the top inset. Structural equality means
    * readers recompose only when a newly provided value is not equal to the previous one.
    * DefaultFactory supplies the value when no provider is in scope.
    */
   public static final ProvidableCompositionLocal cornerSmall = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultFactory(18));
   /**
    * Created with the same equality policy and its own default factory; none of the functions here
    * read it.
    */
   public static final ProvidableCompositionLocal cornerLarge = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultFactory(19));
   /**
    * Used by sectionEntry as the 14-unit padding of the swipe-back header column, not as an icon
    * dimension in this code.
    */
   public static final float iconSize = 14.0F;
   /**
    * Carries a TitleTapHandler rather than a text style. sectionEntry provides its remembered
    * handler around the overlay header. titleBar consumes it to decide whether to draw the small
    * centered title and whether to attach position and tap tracking to the large title.
    */
   public static final ProvidableCompositionLocal textStyleTitle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultFactory(20));
   /**
    * Holds a State<Boolean> that requests swipe-back mode. configSection always reads it;
    * configItem reads it only when swipeBackEnabled is true.
    */
   public static final ProvidableCompositionLocal textStyleBody = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultFactory(21));

   /**
    * Emits a 48-unit clickable box filled with buttonColor and holding a 22-unit chevron in
    * contentColor; the box is circular when isIconOnly and has 16-unit rounded corners otherwise.
    * $changed packs three bits per parameter from bit 1 upward, recording whether the caller knows
    * a value changed, and bit 0 forces execution. Bit i of $default means parameter i was omitted.
    */
   public static final void backButton(Function0 onClick, boolean enabled, String contentDescription, long buttonColor, long contentColor, boolean isIconOnly, Composer $composer, int $changed, int $default) {
      // A null onClick fails here with a NullPointerException, before any group is started.
      onClick.getClass();
      $composer.startRestartGroup(-1530540510);
      int dirty;
      // When the caller left slot 0 undetermined, the composer is asked: 4 records changed and 2
      // unchanged. changedInstance compares by identity, so a new lambda on every call always
      // counts as changed.
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int enabledDefault = $default & 2;
      // An omitted parameter gets 0x30, both state bits of slot 1, which marks it static so it
      // never forces the body to run by itself.
      if (enabledDefault != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(enabled) ? 32 : 16;
      }

      int descriptionDefault = $default & 4;
      String description;
      if (descriptionDefault != 0) {
         dirty |= 0x180;
         description = contentDescription;
      } else if (($changed & 0x180) == 0) {
         description = contentDescription;
         dirty |= $composer.changed(contentDescription) ? 256 : 128;
      } else {
         description = contentDescription;
      }

      // The buttonColor slot is marked unchanged without asking the composer because the defaults
      // block below replaces the color with a theme value.
      if (($changed & 0xc00) == 0) {
         dirty |= 0x400;
      }

      // 0x2000 marks the contentColor slot unchanged and 0x30000 marks isIconOnly static, so
      // neither value is ever compared.
      int dirtyAll = (($changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x30000;
      // The body is skipped only when each slot under mask 0x12493 reads unchanged or static and
      // the force bit 0 is clear. For example, a different onClick puts 4 into slot 0, which
      // clears bit 1; the masked value then differs from 0x12492 and the body runs.
      if ($composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
         $composer.startDefaults();
         int dirtyResolved;
         // With bit 0 of $changed set and defaults still valid, the arguments are already resolved
         // values, so the defaults group is skipped and only the color slots are cleared.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            dirtyResolved = dirtyAll & ~0xfc00;
         } else {
            // On first composition, or when defaults are invalid, omitted parameters take their
            // defaults: enabled becomes true and the description becomes a fixed text.
            if (enabledDefault != 0) {
               enabled = true;
            }

            if (descriptionDefault != 0) {
               description = "返回上一页";
            }

            // On this path both colors come from the theme's secondary and ripple entries and
            // isIconOnly is set to true. Clearing bits 0xfc00 drops slots 3 and 4, so the color
            // flags computed above are not passed on.
            buttonColor = ((AppThemeColors)$composer.consume(ThemeKt.themeColors)).secondary;
            contentColor = ((AppThemeColors)$composer.consume(ThemeKt.themeColors)).ripple;
            dirtyResolved = dirtyAll & ~0xfc00;
            isIconOnly = true;
         }

         $composer.endDefaults();
         // Order matters in this chain. The size is fixed at 48 first, the clip sets the shape the
         // background fills, and click handling is attached last with enabled, the description, a
         // role value and onClick.
         Modifier clickableModifier = EditorHelpersKt.attachSimpleJob(BackgroundModifier.background(ClipKt.clip(SizeModifiers.size(48.0F, Modifier.Companion), isIconOnly ? RoundedCornerShapeKt.getCircleShape() : RoundedCorners.create(16.0F)), buttonColor, RectangleShapeKt.getRectangleShape()), enabled, description, RoleValue.box(0), onClick, 8);
         // Slot 2 reads 256 only when the description was reported changed. A defaulted
         // description is static (0x180), so the semantics block is then built once and reused.
         int descriptionChanged = (dirtyResolved & 0x380) == 256 ? 1 : 0;
         // rememberedValue returns the Empty sentinel on first composition, which forces creation;
         // after that the stored SessionStateCheck is reused until the description changes.
         Object semanticsBlock = $composer.rememberedValue();
         if (descriptionChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
            semanticsBlock = new SessionStateCheck(description, 8);
            $composer.updateRememberedValue(semanticsBlock);
         }

         // The 12-unit padding comes after the fixed 48-unit size in the chain, so it insets the
         // chevron inside the box rather than enlarging the box.
         Modifier boxModifier = Animations.paddingSymmetric(SemanticsModifierKt.semantics(clickableModifier, false, (Function1)semanticsBlock), 12.0F, 0.0F, 2);
         // Center alignment places the single chevron child in the middle of the box.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         // The composite key hash identifies this position in the composition and is written onto
         // the emitted node below.
         int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Each layout node here is emitted in the same order: start a reusable node, create it
         // when inserting or reuse the existing one, set the measure policy, the resolved locals,
         // the key hash and the modifier, emit the children, then call endNode.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHashValue);
         Updater.reconcile($composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
         // The chevron is the box's only child, drawn 22 units in contentColor.
         MediaExportKt.chevronIcon(contentColor, false, 22.0F, null, $composer, 432, 8);
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
      // the scope stores a BackButtonUpdate holding the resolved arguments so the button can
      // recompose on its own.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BackButtonUpdate(onClick, enabled, description, buttonColor, contentColor, isIconOnly, $changed, $default));
      }
   }

   /**
    * Settings page wrapper. It resolves its parameters, remembers three ScrollAction callbacks
    * bound to the page's ScrollState, builds a top-bar lambda from the title inputs and a content
    * lambda from the layout inputs, and passes both to sectionEntry with backgroundColor. $changed
    * covers the first ten parameters and $changed1 the rest; bit 0x10 of $default is the
    * ScrollState.
    */
   public static final void configItem(String title, String subtitle, Function0 onClick, boolean shouldRender, ScrollState primaryButtonLabel, Function2 primaryButtonImage, Modifier modifier, float borderRadius, float borderWidth, float verticalPadding, Function3 mainButtonLabel, Function2 mainButtonImage, long backgroundColor, boolean swipeBackEnabled, boolean centerTitle, boolean otherButtonImages, ComposableLambda content, Composer $composer, int $changed, int $changed1, int $default) {
      // title is required; it becomes the top bar text and also sectionEntry's test tag.
      title.getClass();
      $composer.startRestartGroup(1901422095);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int subtitleDefault = $default & 2;
      String subtitleValue;
      if (subtitleDefault != 0) {
         dirty |= 0x30;
         subtitleValue = subtitle;
      } else if (($changed & 0x30) == 0) {
         subtitleValue = subtitle;
         dirty |= $composer.changed(subtitle) ? 32 : 16;
      } else {
         subtitleValue = subtitle;
      }

      // onClick is captured only by the top bar lambda and is compared by identity.
      int onClickDefault = $default & 4;
      Function0 onClickValue;
      if (onClickDefault != 0) {
         dirty |= 0x180;
         onClickValue = onClick;
      } else if (($changed & 0x180) == 0) {
         onClickValue = onClick;
         dirty |= $composer.changedInstance(onClick) ? 256 : 128;
      } else {
         onClickValue = onClick;
      }

      int shouldRenderDefault = $default & 8;
      // colorFlag, centerFlag, otherFlag and contentFlag hold the unchanged value for slots
      // starting at bits 10, 19, 22 and 25. They are reused below for backgroundColor,
      // centerTitle, otherButtonImages and content.
      int colorFlag = 1024;
      if (shouldRenderDefault != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         dirty |= $composer.changed(shouldRender) ? 2048 : 1024;
      }

      ScrollState scrollState;
      // The ScrollState slot is never marked static. An omitted state is recorded as unchanged
      // (8192) because a remembered state is created for it below, and its slot bits are cleared
      // once that happens.
      if (($changed & 0x6000) == 0) {
         int scrollFlag;
         if (($default & 0x10) == 0) {
            scrollState = primaryButtonLabel;
            if ($composer.changed(primaryButtonLabel)) {
               scrollFlag = 16384;
            } else {
               scrollFlag = 8192;
            }
         } else {
            scrollState = primaryButtonLabel;
            scrollFlag = 8192;
         }

         dirty |= scrollFlag;
      } else {
         scrollState = primaryButtonLabel;
      }

      int imageDefault = $default & 0x20;
      Function2 imageValue;
      if (imageDefault != 0) {
         dirty |= 0x30000;
         imageValue = primaryButtonImage;
      } else {
         imageValue = primaryButtonImage;
         if (($changed & 0x30000) == 0) {
            dirty |= $composer.changedInstance(primaryButtonImage) ? 131072 : 65536;
         }
      }

      int modifierDefault = $default & 0x40;
      int centerFlag = 524288;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         dirty |= 0x180000;
         modifierValue = modifier;
      } else {
         modifierValue = modifier;
         if (($changed & 0x180000) == 0) {
            dirty |= $composer.changed(modifier) ? 1048576 : 524288;
         }
      }

      int radiusDefault = $default & 0x80;
      int otherFlag = 4194304;
      if (radiusDefault != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= $composer.changed(borderRadius) ? 8388608 : 4194304;
      }

      int widthDefault = $default & 0x100;
      int contentFlag = 33554432;
      if (widthDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= $composer.changed(borderWidth) ? 67108864 : 33554432;
      }

      int paddingDefault = $default & 0x200;
      if (paddingDefault != 0) {
         dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         dirty |= $composer.changed(verticalPadding) ? 536870912 : 268435456;
      }

      // From mainButtonLabel onward the parameters use $changed1, so their slots start again at
      // bit 1, now in dirty1.
      int labelDefault = $default & 0x400;
      int dirty1;
      if (labelDefault != 0) {
         dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         dirty1 = $changed1 | ($composer.changedInstance(mainButtonLabel) ? 4 : 2);
      } else {
         dirty1 = $changed1;
      }

      int mainImageDefault = $default & 0x800;
      if (mainImageDefault != 0) {
         dirty1 |= 0x30;
      } else if (($changed1 & 0x30) == 0) {
         dirty1 |= $composer.changedInstance(mainButtonImage) ? 32 : 16;
      }

      if (($default & 0x1000) != 0) {
         dirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         dirty1 |= $composer.changedInstance(null) ? 256 : 128;
      }

      // backgroundColor counts as changed (2048) only when the caller supplied it and the composer
      // reports a difference. An omitted color keeps colorFlag because the theme color replaces
      // it.
      if (($changed1 & 0xc00) == 0) {
         if (($default & 0x2000) == 0 && $composer.changed(backgroundColor)) {
            colorFlag = 2048;
         }

         dirty1 |= colorFlag;
      }

      // 0x6000 marks slot 4 of the second word static without a check.
      int dirtyFlags = dirty1 | 0x6000;
      int swipeDefault = 0x8000 & $default;
      if (swipeDefault != 0) {
         dirtyFlags = 0x36000 | dirty1;
      } else if (($changed1 & 0x30000) == 0) {
         dirtyFlags |= $composer.changed(swipeBackEnabled) ? 131072 : 65536;
      }

      int centerDefault = $default & 0x10000;
      if (centerDefault != 0) {
         dirtyFlags |= 0x180000;
      } else if (($changed1 & 0x180000) == 0) {
         dirtyFlags |= $composer.changed(centerTitle) ? 1048576 : centerFlag;
      }

      int otherDefault = $default & 0x20000;
      if (otherDefault != 0) {
         dirtyFlags |= 0xc00000;
      } else if (($changed1 & 0xc00000) == 0) {
         dirtyFlags |= $composer.changed(otherButtonImages) ? 8388608 : otherFlag;
      }

      // content is compared by identity, so a new lambda on every call counts as changed unless
      // the caller already settled the slot.
      int dirty2 = ($changed1 & 0x6000000) == 0 ? dirtyFlags | ($composer.changedInstance(content) ? 67108864 : contentFlag) : dirtyFlags;
      boolean otherButtonImagesValue;
      Function2 imageResult;
      Function3 mainButtonLabelValue;
      float borderWidthValue;
      Function2 mainButtonImageResult;
      // The body is skipped only when both words read unchanged: ten slots of dirty against
      // 0x12492492 and nine slots of dirty2 against 0x2492492. Bit 0 of dirty still forces
      // execution.
      if ($composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty2) != 38347922, dirty & 1)) {
         $composer.startDefaults();
         Function2 mainButtonImageValue;
         // Restart path with valid defaults: the arguments are already resolved, so only the slots
         // for values produced by remember or the theme (ScrollState and backgroundColor) are
         // cleared when those parameters were omitted.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            dirty2 = ($default & 0x2000) != 0 ? dirty2 & ~0x1c00 : dirty2;
            dirty = ($default & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            mainButtonImageValue = mainButtonImage;
            mainButtonLabelValue = mainButtonLabel;
         } else {
            // First composition or invalid defaults: every omitted parameter is filled in. The
            // defaults are borderRadius 8, borderWidth 0, verticalPadding 16, true for
            // shouldRender and swipeBackEnabled, false for centerTitle and otherButtonImages, and
            // null for subtitle and the optional lambdas.
            if (subtitleDefault != 0) {
               subtitleValue = null;
            }

            if (onClickDefault != 0) {
               onClickValue = null;
            }

            if (shouldRenderDefault != 0) {
               shouldRender = true;
            }

            if (($default & 0x10) != 0) {
               // An omitted ScrollState comes from rememberScrollState, so the same state survives
               // recompositions. Its slot is cleared because no caller value exists to compare.
               scrollState = ScrollStates.rememberScrollState($composer);
               dirty &= ~0xe000;
            }

            if (imageDefault != 0) {
               imageValue = null;
            }

            if (modifierDefault != 0) {
               modifierValue = Modifier.Companion;
            }

            if (radiusDefault != 0) {
               borderRadius = 8.0F;
            }

            if (widthDefault != 0) {
               borderWidth = 0.0F;
            }

            if (paddingDefault != 0) {
               verticalPadding = 16.0F;
            }

            if (labelDefault != 0) {
               mainButtonLabelValue = null;
            } else {
               mainButtonLabelValue = mainButtonLabel;
            }

            mainButtonImageValue = mainImageDefault != 0 ? null : mainButtonImage;
            if (($default & 0x2000) != 0) {
               // An omitted backgroundColor is the theme's primary color, read through a
               // composition local so a theme change recomposes the page.
               backgroundColor = ((AppThemeColors)$composer.consume(ThemeKt.themeColors)).primary;
               dirty2 &= ~0x1c00;
            }

            if (swipeDefault != 0) {
               swipeBackEnabled = true;
            }

            centerTitle = centerDefault != 0 ? false : centerTitle;
            if (otherDefault != 0) {
               otherButtonImages = false;
            }
         }

         $composer.endDefaults();
         boolean swipeBack;
         // Swipe-back is on only if the caller allows it and the State<Boolean> from textStyleBody
         // holds true. Each branch has its own replace-group key, which keeps the slot table
         // aligned when the flag flips, since only one branch reads the local.
         if (swipeBackEnabled) {
            $composer.startReplaceGroup(1905572820);
            swipeBack = (Boolean)((State)$composer.consume(textStyleBody)).getValue();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1056783487);
            $composer.endReplaceGroup();
            swipeBack = false;
         }

         // scrollBits and the test below decide whether the ScrollState counts as changed. A
         // cleared slot gives scrollBits 0x6000, above 0x4000, so composer.changed decides.
         // Unchanged 0x2000 gives 0x4000, and dirty & 0x6000 is 0x2000, so it does not count as
         // changed. Changed 0x4000 makes dirty & 0x6000 equal 0x4000, so it counts as changed
         // without asking.
         int scrollBits = 0xe000 & dirty ^ 0x6000;
         int firstChanged;
         if ((scrollBits <= 16384 || !$composer.changed(scrollState)) && (dirty & 0x6000) != 16384) {
            firstChanged = 0;
         } else {
            firstChanged = 1;
         }

         // The three ScrollAction callbacks occupy consecutive remembered slots and are read in
         // order; reordering them or making one conditional would hand each the wrong stored
         // value. Each is rebuilt only when the ScrollState changes, so sectionEntry receives
         // stable instances.
         Object firstValue = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (firstChanged != 0 || firstValue == empty) {
            firstValue = new ScrollAction(scrollState, 0);
            $composer.updateRememberedValue(firstValue);
         }

         Function0 firstAction = (Function0)firstValue;
         int secondChanged;
         // composer.changed is called again because each call compares against its own stored copy
         // in the slot table.
         if ((scrollBits <= 16384 || !$composer.changed(scrollState)) && (dirty & 0x6000) != 16384) {
            secondChanged = 0;
         } else {
            secondChanged = 1;
         }

         Object secondValue = $composer.rememberedValue();
         if (secondChanged != 0 || secondValue == empty) {
            secondValue = new ScrollAction(scrollState, 1);
            $composer.updateRememberedValue(secondValue);
         }

         Function0 secondAction = (Function0)secondValue;
         mainButtonImageResult = mainButtonImageValue;
         imageResult = imageValue;
         // rememberComposableLambda keeps one instance under this fixed key and refreshes its
         // captured values on every run. sectionEntry therefore sees the same top-bar object,
         // while title, subtitle, onClick and the other captures stay current.
         ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1462183944, true, new ConfigItemTopBar(title, subtitleValue, onClickValue, shouldRender, mainButtonImageResult, centerTitle, imageResult), $composer, 54);
         int thirdChanged = scrollBits > 16384 && $composer.changed(scrollState) || (dirty & 0x6000) == 16384 ? 1 : 0;
         Object thirdValue = $composer.rememberedValue();
         if (thirdChanged != 0 || thirdValue == empty) {
            thirdValue = new ScrollAction(scrollState, 2);
            $composer.updateRememberedValue(thirdValue);
         }

         borderWidthValue = borderWidth;
         otherButtonImagesValue = otherButtonImages;
         // The flags are mapped to sectionEntry's slots. dirty & 0xe passes the title slot, and
         // 0x6000000 marks the content lambda static. dirty2 >> 6 & 0x70 moves backgroundColor
         // from bits 10-12 into slot 1 (0x800 becomes 0x20), and dirty2 << 9 & 0x70000 moves
         // second-word slot 2 to slot 5. The first callback feeds the swipe-back state, the second
         // the derived back check and the third the title tap handler.
         sectionEntry(title, backgroundColor, firstAction, secondAction, topBar, swipeBack, (Function0)thirdValue, ComposableLambdaKt.rememberComposableLambda(1972746271, true, new ConfigItemContent(borderWidthValue, otherButtonImagesValue, mainButtonLabelValue, modifierValue, scrollState, borderRadius, verticalPadding, content), $composer, 54), $composer, dirty & 0xe | 0x6006000 | dirty2 >> 6 & 0x70 | dirty2 << 9 & 0x70000);
      } else {
         // When skipped nothing is emitted, but the restart scope still needs the current
         // arguments, so they are copied into the result variables.
         $composer.skipToGroupEnd();
         mainButtonImageResult = mainButtonImage;
         otherButtonImagesValue = otherButtonImages;
         imageResult = imageValue;
         borderWidthValue = borderWidth;
         mainButtonLabelValue = mainButtonLabel;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // ThemedContent captures the resolved values, including any remembered ScrollState, so
         // this page can be recomposed alone.
         scope.updateScope(new ThemedContent(title, subtitleValue, onClickValue, shouldRender, scrollState, imageResult, modifierValue, borderRadius, borderWidthValue, verticalPadding, mainButtonLabelValue, mainButtonImageResult, backgroundColor, swipeBackEnabled, centerTitle, otherButtonImagesValue, content, $changed, $changed1, $default));
      }
   }

   /**
    * Draws a page header in one of two layouts. With centerTitle, one box holds the navigation
    * slot at center-start, the title at center and the actions at center-end, and the subtitle is
    * not drawn. Otherwise a column stacks an optional navigation row, a 28sp title with any
    * actions beside it, and the subtitle. The navigation slot shows navigationIcon if given, else
    * a backButton for onBack, else nothing.
    */
   public static final void titleBar(String title, String subtitle, Function0 onBack, boolean backEnabled, Function2 actions, Function2 navigationIcon, boolean centerTitle, Composer $composer, int $changed, int $default) {
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Alignment center = Alignment.Companion.getCenter();
      Alignment topStart = Alignment.Companion.getTopStart();
      // title is required. A blank title is allowed; the centered layout then draws no title text.
      title.getClass();
      $composer.startRestartGroup(-1071579940);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int subtitleDefault = $default & 2;
      int dirtySubtitle;
      String subtitleValue;
      if (subtitleDefault != 0) {
         dirtySubtitle = dirty | 0x30;
         subtitleValue = subtitle;
      } else {
         subtitleValue = subtitle;
         dirtySubtitle = dirty | ($composer.changed(subtitle) ? 32 : 16);
      }

      // The onBack slot ignores $changed and is always compared by identity; backEnabled is
      // likewise always compared unless omitted.
      int dirtyBack = dirtySubtitle | ($composer.changedInstance(onBack) ? 256 : 128);
      int enabledDefault = $default & 8;
      int dirtyEnabled;
      if (enabledDefault != 0) {
         dirtyEnabled = dirtyBack | 0xc00;
      } else {
         dirtyEnabled = dirtyBack | ($composer.changed(backEnabled) ? 2048 : 1024);
      }

      // actions is compared by identity unless the caller already settled slot 4.
      if (($changed & 0x6000) == 0) {
         dirtyEnabled |= $composer.changedInstance(actions) ? 16384 : 8192;
      }

      int navigationDefault = $default & 0x20;
      int dirtyNavigation;
      Function2 navigation;
      if (navigationDefault != 0) {
         dirtyNavigation = dirtyEnabled | 0x30000;
         navigation = navigationIcon;
      } else {
         navigation = navigationIcon;
         dirtyNavigation = dirtyEnabled | ($composer.changedInstance(navigationIcon) ? 131072 : 65536);
      }

      int centerDefault = $default & 0x40;
      int dirtyAll;
      if (centerDefault != 0) {
         dirtyAll = dirtyNavigation | 0x180000;
      } else {
         dirtyAll = dirtyNavigation | ($composer.changed(centerTitle) ? 1048576 : 524288);
      }

      ScopeUpdateScope scope;
      TextComposable update;
      // Seven slots are checked against 0x92492. Defaults are applied inside the body here,
      // without a startDefaults group.
      if ($composer.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
         // Omitted values: subtitle and navigationIcon become null, backEnabled becomes true and
         // centerTitle becomes false.
         if (subtitleDefault != 0) {
            subtitleValue = null;
         }

         if (enabledDefault != 0) {
            backEnabled = true;
         }

         if (navigationDefault != 0) {
            navigation = null;
         }

         if (centerDefault != 0) {
            centerTitle = false;
         }

         FontFamily fontFamily = FontFamily.Companion.getDefault();
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier emptyModifier = Modifier.Companion;
         Object empty = Composer.Companion.getEmpty();
         // Each layout has its own replace-group key, so switching centerTitle replaces the whole
         // header subtree instead of patching it.
         if (centerTitle) {
            // Centered layout: navigation, title and actions share one box.
            $composer.startReplaceGroup(1054308424);
            // Width is capped at 560 units and then filled, padded 16 by 12, and kept at least 48
            // units high, the same as backButton's box.
            Modifier barModifier = SizeModifiers.heightIn(Animations.padding(SizeModifiers.fillMaxWidth(1.0F, SizeModifiers.widthIn(emptyModifier, 0.0F, 560.0F, 1)), 16.0F, 12.0F), 48.0F, 0.0F, 2);
            MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int barHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = $composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier($composer, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setPolicy, $composer, barPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, $composer, barLocals);
            Integer barHashValue = barHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setHash, $composer, barHashValue);
            Function1 hashUpdate = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile($composer, hashUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, $composer, barMaterialized);
            // Navigation sits in its own box aligned center-start, independent of the centered
            // title.
            Modifier navigationModifier = boxScope.align(emptyModifier, Alignment.Companion.getCenterStart());
            MeasurePolicy navigationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int navigationHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationLocals = $composer.getCurrentCompositionLocalMap();
            Modifier navigationMaterialized = ComposedModifierKt.materializeModifier($composer, navigationModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, navigationPolicy);
            Updater.set(setLocals, $composer, navigationLocals);
            Updater.setCompositeKeyHash(navigationHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, navigationMaterialized);
            // navigationIcon takes precedence over onBack. dirtyAll >> 15 & 0xe moves the
            // navigationIcon slot (bits 16-18) into the lambda's slot 0; a changed value of
            // 0x20000 becomes 4.
            if (navigation != null) {
               $composer.startReplaceGroup(-647572028);
               navigation.invoke($composer, dirtyAll >> 15 & 0xe);
               $composer.endReplaceGroup();
            } else {
               if (onBack != null) {
                  $composer.startReplaceGroup(-647570687);
                  // $default 60 omits description, both colors and isIconOnly, so backButton fills
                  // those in itself. dirtyAll >> 6 & 0x7e carries the onBack and backEnabled slots
                  // (bits 7-12) into backButton's slots 0 and 1.
                  backButton(onBack, backEnabled, null, 0L, 0L, false, $composer, dirtyAll >> 6 & 0x7e, 60);
               } else {
                  // With neither navigationIcon nor onBack, an empty group is opened so the group
                  // structure matches the other branches.
                  $composer.startReplaceGroup(1400187469);
               }

               $composer.endReplaceGroup();
            }

            $composer.endNode();
            // isBlank treats empty and whitespace-only titles as absent, so no text node is
            // emitted for them.
            if (!StringsKt.isBlank(title)) {
               $composer.startReplaceGroup(759001459);
               Modifier titleModifier = boxScope.align(emptyModifier, center);
               Object titleSemantics = $composer.rememberedValue();
               // The title semantics block has no key, so it is created on first composition and
               // then reused.
               if (titleSemantics == empty) {
                  titleSemantics = new SemanticsLambda(8);
                  $composer.updateRememberedValue(titleSemantics);
               }

               Modifier titleSemanticsModifier = SemanticsModifierKt.semantics(titleModifier, false, (Function1)titleSemantics);
               long titleColor = ((AppThemeColors)$composer.consume(ThemeKt.themeColors)).ripple;
               long titleSize = TextUnitKt.getSp(20);
               FontWeight titleWeight = FontWeight.Companion.getBold();
               // 20sp bold title in the theme's ripple color. dirtyAll & 0xe forwards the title
               // slot so unchanged text can be skipped.
               Animations.text(title, titleSemanticsModifier, TextStyleSpec.create(titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, $composer, dirtyAll & 0xe | 0x180000, 952);
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(2054416327);
               $composer.endReplaceGroup();
            }

            Modifier actionsModifier = boxScope.align(emptyModifier, Alignment.Companion.getCenterEnd());
            MeasurePolicy actionsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int actionsHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier($composer, actionsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, actionsPolicy);
            Updater.set(setLocals, $composer, actionsLocals);
            Updater.setCompositeKeyHash(actionsHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, actionsMaterialized);
            if (actions == null) {
               $composer.startReplaceGroup(85325115);
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-1105626234);
               // The actions slot sits at bits 13-15; shifting right by 12 lands it in slot 0.
               actions.invoke($composer, dirtyAll >> 12 & 0xe);
               $composer.endReplaceGroup();
            }

            // This endNode closes the actions box and the next one closes the outer bar box; the
            // replace group closes after both.
            $composer.endNode();
            $composer.endNode();
            $composer.endReplaceGroup();
            // The centered layout ends the restart group itself and returns, so the
            // endRestartGroup at the end is never reached twice. It registers variant 0 of
            // TextComposable; the stacked layout registers variant 1.
            scope = $composer.endRestartGroup();
            if (scope != null) {
               update = new TextComposable(title, subtitleValue, onBack, backEnabled, actions, navigation, centerTitle, $changed, $default, 0);
               scope.updateScope(update);
               return;
            }

            return;
         }

         // Stacked layout: an empty replace group keeps this path's group structure parallel to
         // the centered branch.
         $composer.startReplaceGroup(1054983046);
         $composer.endReplaceGroup();
         // Uses the same 560-unit cap and 16 by 12 padding as the centered layout, but without a
         // minimum height and as a column.
         Modifier barModifier = Animations.padding(SizeModifiers.fillMaxWidth(1.0F, SizeModifiers.widthIn(emptyModifier, 0.0F, 560.0F, 1)), 16.0F, 12.0F);
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         MeasurePolicy barPolicy = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
         int barHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap barLocals = $composer.getCurrentCompositionLocalMap();
         Modifier barMaterialized = ComposedModifierKt.materializeModifier($composer, barModifier);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setPolicy, $composer, barPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocals, $composer, barLocals);
         Integer barHashValue = barHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setHash, $composer, barHashValue);
         Function1 hashUpdate = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile($composer, hashUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, $composer, barMaterialized);
         int hasNavigation;
         // hasNavigation is set when either navigationIcon or onBack is present.
         if (navigation == null && onBack == null) {
            hasNavigation = 0;
         } else {
            hasNavigation = 1;
         }

         // The local is consumed on every run but discarded when there is no navigation. The small
         // title and the tap tracking therefore appear only together with a navigation row.
         Object handlerValue = $composer.consume(textStyleTitle);
         TitleTapHandler tapHandler = (TitleTapHandler)(hasNavigation == 0 ? null : handlerValue);
         if (hasNavigation != 0) {
            // Navigation row with the title drawn small and centered above it.
            $composer.startReplaceGroup(-2094769055);
            // The navigation row and the small title share one full-width box, so the small title
            // is laid over the middle of the row.
            Modifier navigationBoxModifier = SizeModifiers.fillMaxWidth(1.0F, emptyModifier);
            MeasurePolicy navigationBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int navigationBoxHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier navigationBoxMaterialized = ComposedModifierKt.materializeModifier($composer, navigationBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, navigationBoxPolicy);
            Updater.set(setLocals, $composer, navigationBoxLocals);
            Updater.setCompositeKeyHash(navigationBoxHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, navigationBoxMaterialized);
            Modifier navigationRowModifier = SizeModifiers.fillMaxWidth(1.0F, emptyModifier);
            MeasurePolicy navigationRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int navigationRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier navigationRowMaterialized = ComposedModifierKt.materializeModifier($composer, navigationRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, navigationRowPolicy);
            Updater.set(setLocals, $composer, navigationRowLocals);
            Updater.setCompositeKeyHash(navigationRowHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, navigationRowMaterialized);
            if (navigation != null) {
               $composer.startReplaceGroup(649035632);
               navigation.invoke($composer, dirtyAll >> 15 & 0xe);
               $composer.endReplaceGroup();
            } else {
               if (onBack != null) {
                  $composer.startReplaceGroup(649037613);
                  backButton(onBack, backEnabled, null, 0L, 0L, false, $composer, dirtyAll >> 6 & 0x7e, 60);
               } else {
                  $composer.startReplaceGroup(-1354628191);
               }

               $composer.endReplaceGroup();
            }

            // A weight-1 spacer pushes the actions to the row's end after the navigation control.
            SpacerUtils.spacer($composer, new LayoutWeightElement(1.0F, true));
            // With a navigation row present, actions are placed here and are not repeated beside
            // the large title.
            if (actions == null) {
               $composer.startReplaceGroup(-1354545608);
            } else {
               $composer.startReplaceGroup(649041641);
               actions.invoke($composer, dirtyAll >> 12 & 0xe);
            }

            $composer.endReplaceGroup();
            $composer.endNode();
            // The small 17sp semibold title appears only when a TitleTapHandler was provided.
            if (tapHandler != null) {
               $composer.startReplaceGroup(-1510206103);
               // 64-unit padding narrows the centered small title inside the shared box.
               Modifier smallTitleModifier = Animations.paddingSymmetric(boxScope.align(emptyModifier, center), 64.0F, 0.0F, 2);
               boolean handlerChanged = $composer.changed(tapHandler);
               Object tapValue = $composer.rememberedValue();
               // TitleTapLambda variant 0 is remembered per handler and attached through
               // pointerInput; a different handler rebuilds it.
               if (handlerChanged || tapValue == empty) {
                  tapValue = new TitleTapLambda(tapHandler, 0);
                  $composer.updateRememberedValue(tapValue);
               }

               Modifier smallTitleTap = GestureModifiers.pointerInput(smallTitleModifier, (Function1)tapValue);
               Object smallTitleSemantics = $composer.rememberedValue();
               if (smallTitleSemantics == empty) {
                  smallTitleSemantics = new SemanticsLambda(9);
                  $composer.updateRememberedValue(smallTitleSemantics);
               }

               // clearAndSetSemantics replaces the semantics of the text beneath with only what
               // the remembered block sets.
               Modifier smallTitleSemanticsModifier = SemanticsModifierKt.clearAndSetSemantics(smallTitleTap, (Function1)smallTitleSemantics);
               long smallTitleColor = ((AppThemeColors)$composer.consume(ThemeKt.themeColors)).ripple;
               long smallTitleSize = TextUnitKt.getSp(17);
               FontWeight smallTitleWeight = FontWeight.Companion.getSemiBold();
               Animations.text(title, smallTitleSemanticsModifier, TextStyleSpec.create(smallTitleColor, smallTitleSize, smallTitleWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, $composer, dirtyAll & 0xe | 0x186000, 936);
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-1509817859);
               $composer.endReplaceGroup();
            }

            $composer.endNode();
            // An 8-unit gap separates the navigation box from the large title.
            SpacerUtils.spacer($composer, SizeModifiers.height(8.0F, emptyModifier));
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-2093789796);
            $composer.endReplaceGroup();
         }

         Modifier titleColumnModifier;
         // With a handler, the title column reports its global position through variant 1 and
         // receives pointer input through variant 2; each lambda is rebuilt when the handler
         // changes. Without a handler the column gets no modifier.
         if (tapHandler == null) {
            $composer.startReplaceGroup(348101614);
            $composer.endReplaceGroup();
            titleColumnModifier = emptyModifier;
         } else {
            $composer.startReplaceGroup(348103972);
            boolean positionChanged = $composer.changed(tapHandler);
            Object positionValue = $composer.rememberedValue();
            if (positionChanged || positionValue == empty) {
               positionValue = new TitleTapLambda(tapHandler, 1);
               $composer.updateRememberedValue(positionValue);
            }

            Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(emptyModifier, (Function1)positionValue);
            boolean tapChanged = $composer.changed(tapHandler);
            Object tapValue = $composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
               tapValue = new TitleTapLambda(tapHandler, 2);
               $composer.updateRememberedValue(tapValue);
            }

            titleColumnModifier = GestureModifiers.pointerInput(positioned, (Function1)tapValue);
            $composer.endReplaceGroup();
         }

         MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, $composer, 0);
         int titleColumnHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap titleColumnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier($composer, titleColumnModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, titleColumnPolicy);
         Updater.set(setLocals, $composer, titleColumnLocals);
         Updater.setCompositeKeyHash(titleColumnHash, $composer, setHash, $composer, hashUpdate);
         Updater.set(setModifier, $composer, titleColumnMaterialized);
         // The title row spaces its children 12 units apart and centers them vertically.
         MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, $composer, 54);
         int titleRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap titleRowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, titleRowPolicy);
         Updater.set(setLocals, $composer, titleRowLocals);
         Updater.setCompositeKeyHash(titleRowHash, $composer, setHash, $composer, hashUpdate);
         Updater.set(setModifier, $composer, titleRowMaterialized);
         // Weight 1 gives the title the width left over after any actions.
         LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
         Object titleSemantics = $composer.rememberedValue();
         if (titleSemantics == empty) {
            titleSemantics = new SemanticsLambda(10);
            $composer.updateRememberedValue(titleSemantics);
         }

         // 28sp bold title. The style is first built without a color and then copied with the
         // theme's ripple color.
         Animations.text(title, SemanticsModifierKt.semantics(titleWeight, false, (Function1)titleSemantics), TextStyleSpec.copy(TextStyleSpec.create(0L, TextUnitKt.getSp(28), FontWeight.Companion.getBold(), fontFamily, 0L, null, 0, 0L, 16777177), ((AppThemeColors)$composer.consume(ThemeKt.themeColors)).ripple, 0L, null, 0L, null, 16777214), 2, false, 1, 0, null, $composer, dirtyAll & 0xe | 0x186000, 936);
         // Actions join the title row only when there is no navigation row, so they appear exactly
         // once in the stacked layout.
         if (hasNavigation == 0) {
            $composer.startReplaceGroup(335573652);
            if (actions == null) {
               $composer.startReplaceGroup(1812848621);
            } else {
               $composer.startReplaceGroup(335573652);
               actions.invoke($composer, dirtyAll >> 12 & 0xe);
            }

            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1812856310);
         }

         $composer.endReplaceGroup();
         $composer.endNode();
         // A null subtitle draws nothing. Otherwise an 8-unit gap and hint text follow, and
         // dirtyAll >> 3 & 0xe moves the subtitle slot into slot 0.
         if (subtitleValue != null) {
            $composer.startReplaceGroup(579303675);
            SpacerUtils.spacer($composer, SizeModifiers.height(8.0F, emptyModifier));
            AppControls.hintText(subtitleValue, true, $composer, dirtyAll >> 3 & 0xe | 0x30, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(579418034);
            $composer.endReplaceGroup();
         }

         // Closes the title column and then the outer bar column.
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      // Reached by the stacked layout, or when the body was skipped whatever centerTitle is; both
      // cases register variant 1.
      scope = $composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      update = new TextComposable(title, subtitleValue, onBack, backEnabled, actions, navigation, centerTitle, $changed, $default, 1);
      scope.updateScope(update);
   }

   /**
    * Lays out a full page. A full-size root box tagged with title and painted buttonColor holds an
    * optional raised header for swipe-back mode, then a column. The column holds the top bar when
    * not in swipe-back mode and a weighted body. The parameters act by position: shouldRender is
    * the top bar, buttonState requests swipe-back, onClick feeds the swipe-back state,
    * contentDescription feeds the derived back check and contentColor becomes the title tap
    * action.
    */
   public static final void sectionEntry(String title, long buttonColor, Function0 onClick, Function0 contentDescription, Function3 shouldRender, boolean buttonState, Function0 contentColor, ComposableLambda contentState, Composer $composer, int $changed) {
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Alignment topCenter = Alignment.Companion.getTopCenter();
      $composer.startRestartGroup(1329494329);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(buttonColor) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(contentDescription) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer.changedInstance(shouldRender) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         dirty |= $composer.changedInstance(null) ? 131072 : 65536;
      }

      if ((0x180000 & $changed) == 0) {
         dirty |= $composer.changed(buttonState) ? 1048576 : 524288;
      }

      if ((0xc00000 & $changed) == 0) {
         dirty |= $composer.changedInstance(contentColor) ? 8388608 : 4194304;
      }

      int dirtyAll = (0x6000000 & $changed) == 0 ? dirty | ($composer.changedInstance(contentState) ? 67108864 : 33554432) : dirty;
      if ($composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
         // System bar insets wrapped in SidedInsets are applied in exactly one place: the overlay
         // header, the top bar, or the body when there is no top bar.
         AndroidWindowInsets systemBars = WindowInsetsHolder.Companion.current($composer, 0).getSystemBars();
         SidedInsets insets = new SidedInsets(systemBars, 16);
         int swipeBack;
         // Swipe-back needs both a non-null top bar and buttonState true.
         if (shouldRender != null && buttonState) {
            swipeBack = 1;
         } else {
            swipeBack = 0;
         }

         SwipeBackState swipeBackState;
         if (swipeBack != 0) {
            $composer.startReplaceGroup(2038788595);
            // dirtyAll >> 6 & 0xe passes the onClick slot (bits 7-9) as slot 0 of
            // rememberSwipeBackState.
            swipeBackState = SwipeBackState.rememberSwipeBackState(onClick, $composer, dirtyAll >> 6 & 0xe);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1222001180);
            $composer.endReplaceGroup();
            swipeBackState = null;
         }

         Density density = (Density)$composer.consume(CompositionLocalsKt.getLocalDensity());
         boolean densityChanged = $composer.changed(density);
         Object holderValue = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // StoreHolder is built from the density and rebuilt whenever the density changes.
         if (densityChanged || holderValue == empty) {
            holderValue = new StoreHolder(density);
            $composer.updateRememberedValue(holderValue);
         }

         StoreHolder storeHolder = (StoreHolder)holderValue;
         minimumDp($composer);
         FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
         int shifted = dirtyAll << 3;
         // The title doubles as the root's test tag, so pages with the same title share a tag.
         Modifier tagged = TestTagKt.testTag(fillMaxSize, title);
         Shape rectangle = RectangleShapeKt.getRectangleShape();
         Modifier rootModifier = SurfaceModifiers.withStyle(BackgroundModifier.background(tagged, buttonColor, rectangle), SurfaceModifiers.defaultStyle);
         Alignment topStart = Alignment.Companion.getTopStart();
         MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int rootHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier($composer, rootModifier);
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setPolicy, $composer, rootPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocals, $composer, rootLocals);
         Integer rootHashValue = rootHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setHash, $composer, rootHashValue);
         Function1 hashUpdate = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile($composer, hashUpdate);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, $composer, rootMaterialized);
         Modifier emptyModifier = Modifier.Companion;
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         if (swipeBackState != null) {
            // Header overlay drawn on top while swipe-back is active.
            $composer.startReplaceGroup(-652818197);
            // Aligned to the top center of the root and raised with zIndex 1, so the header draws
            // above the column that follows it in the same box.
            Modifier overlayModifier = boxScope.align(SizeModifiers.fillMaxWidth(1.0F, emptyModifier), topCenter).then(ZIndexModifierKt.zIndex(emptyModifier, 1.0F));
            Object overlaySemantics = $composer.rememberedValue();
            if (overlaySemantics == empty) {
               overlaySemantics = new SemanticsLambda(11);
               $composer.updateRememberedValue(overlaySemantics);
            }

            Modifier overlaySemanticsModifier = SemanticsModifierKt.semantics(overlayModifier, false, (Function1)overlaySemantics);
            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int overlayHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap overlayLocals = $composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer, overlaySemanticsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, overlayPolicy);
            Updater.set(setLocals, $composer, overlayLocals);
            Updater.setCompositeKeyHash(overlayHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, overlayMaterialized);
            // derivedStateOf over BackActionLambda is remembered with no key. It is created on
            // first composition and recomputes only when the state it reads changes, and its value
            // decides whether the indicator is drawn.
            Object hasBackValue = $composer.rememberedValue();
            if (hasBackValue == empty) {
               hasBackValue = SnapshotStateKt.derivedStateOf(new BackActionLambda(contentDescription, 2));
               $composer.updateRememberedValue(hasBackValue);
            }

            State hasBack = (State)hasBackValue;
            // The TitleTapHandler is remembered once. Its onTap is reassigned on every run of this
            // branch, so it always calls the latest contentColor action.
            Object handlerValue = $composer.rememberedValue();
            if (handlerValue == empty) {
               handlerValue = new TitleTapHandler();
               $composer.updateRememberedValue(handlerValue);
            }

            TitleTapHandler tapHandler = (TitleTapHandler)handlerValue;
            // Both getClass calls are null checks, so a null contentColor fails before the
            // assignment.
            tapHandler.getClass();
            contentColor.getClass();
            tapHandler.onTap = contentColor;
            if ((Boolean)hasBack.getValue()) {
               $composer.startReplaceGroup(251848878);
               // The indicator covers the header's bounds through matchParentSize and is placed by
               // a layout lambda bound to the tap handler.
               Modifier indicatorModifier = boxScope.matchParentSize(Modifier.Companion);
               Object indicatorPlacement = $composer.rememberedValue();
               if (indicatorPlacement == empty) {
                  indicatorPlacement = new LayoutLambda(2, tapHandler);
                  $composer.updateRememberedValue(indicatorPlacement);
               }

               Modifier indicatorLayout = LayoutModifierKt.layout(indicatorModifier, (Function3)indicatorPlacement);
               MeasurePolicy indicatorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
               int indicatorHash = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap indicatorLocals = $composer.getCurrentCompositionLocalMap();
               Modifier indicatorMaterialized = ComposedModifierKt.materializeModifier($composer, indicatorLayout);
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Updater.set(setPolicy, $composer, indicatorPolicy);
               Updater.set(setLocals, $composer, indicatorLocals);
               Updater.setCompositeKeyHash(indicatorHash, $composer, setHash, $composer, hashUpdate);
               Updater.set(setModifier, $composer, indicatorMaterialized);
               // shifted is dirtyAll << 3, so & 0x380 takes the buttonColor slot from bits 4-6 up
               // to bits 7-9.
               SwipeBackIndicator.render(swipeBackState, buttonColor, null, false, $composer, 6 | shifted & 0x380);
               $composer.endNode();
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-782113886);
               $composer.endReplaceGroup();
            }

            // Header column with the iconSize padding. Its inner column is placed by a layout
            // lambda that is rebuilt when storeHolder changes, and is then padded by the insets.
            Modifier headerPadding = Animations.paddingEdges(SizeModifiers.fillMaxWidth(1.0F, emptyModifier), 0.0F, 0.0F, 0.0F, iconSize, 7);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), $composer, 0);
            int headerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerPadding);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, headerPolicy);
            Updater.set(setLocals, $composer, headerLocals);
            Updater.setCompositeKeyHash(headerHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, headerMaterialized);
            Modifier headerWidth = SizeModifiers.fillMaxWidth(1.0F, emptyModifier);
            boolean holderChanged = $composer.changed(storeHolder);
            Object headerPlacement = $composer.rememberedValue();
            if (holderChanged || headerPlacement == empty) {
               headerPlacement = new LambdaDispatcher2(3, storeHolder);
               $composer.updateRememberedValue(headerPlacement);
            }

            Modifier headerInsets = WindowInsetsPaddingKt.windowInsetsPadding(LayoutModifierKt.layout(headerWidth, (Function3)headerPlacement), insets);
            MeasurePolicy headerContentPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
            int headerContentHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerContentLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerContentMaterialized = ComposedModifierKt.materializeModifier($composer, headerInsets);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, headerContentPolicy);
            Updater.set(setLocals, $composer, headerContentLocals);
            Updater.setCompositeKeyHash(headerContentHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, headerContentMaterialized);
            // The tap handler is provided through textStyleTitle only around the top bar content,
            // so composables inside it can read the handler; the body below lies outside the
            // provider.
            CompositionLocalKt.CompositionLocalProvider(textStyleTitle.provides(tapHandler), (Function2) ComposableLambdaKt.rememberComposableLambda(-1462773748, true, new SectionEntry(6, shouldRender), $composer, 54), $composer, 56);
            $composer.endNode();
            $composer.endNode();
            // Closes the inner header column, the header column and the overlay box, in that
            // order.
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1239482787);
            $composer.endReplaceGroup();
         }

         // The main column fills the root. In swipe-back mode it holds only the body, because the
         // top bar was placed in the overlay.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
         int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, fillMaxSize);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, columnPolicy);
         Updater.set(setLocals, $composer, columnLocals);
         Updater.setCompositeKeyHash(columnHash, $composer, setHash, $composer, hashUpdate);
         Updater.set(setModifier, $composer, columnMaterialized);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The top bar is drawn here only outside swipe-back mode, padded by the insets, above the
         // body.
         if (shouldRender != null && swipeBack == 0) {
            $composer.startReplaceGroup(2128776936);
            Modifier barModifier = WindowInsetsPaddingKt.windowInsetsPadding(SizeModifiers.fillMaxWidth(1.0F, emptyModifier), insets);
            MeasurePolicy barPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
            int barHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = $composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier($composer, barModifier);
            $composer.startReusableNode();
            // The top bar slot (bits 13-15) is shifted down to bits 10-12, and >> 6 & 0x70 below
            // then places it in slot 1, after the column-scope receiver marked static with 6. A
            // changed 0x4000 becomes 0x800 and then 0x20.
            int barFlags = dirtyAll >> 3 & 0x1c00 | 0x180;
            if ($composer.getInserting()) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            Updater.set(setPolicy, $composer, barPolicy);
            Updater.set(setLocals, $composer, barLocals);
            Updater.setCompositeKeyHash(barHash, $composer, setHash, $composer, hashUpdate);
            Updater.set(setModifier, $composer, barMaterialized);
            shouldRender.invoke(columnScope, $composer, barFlags >> 6 & 0x70 | 6);
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1567716845);
            $composer.endReplaceGroup();
         }

         // The body takes the remaining height through weight 1 with fill and adds
         // SwipeBackState.swipeBack when that state exists. It paints buttonColor again and takes
         // the insets only when there is no top bar to carry them.
         Modifier bodyModifier = BackgroundModifier.background(SizeModifiers.fillMaxWidth(1.0F, columnScope.weight(emptyModifier, 1.0F, true)).then(swipeBackState != null ? SwipeBackState.swipeBack(swipeBackState) : emptyModifier), buttonColor, rectangle)
               .then(shouldRender == null ? WindowInsetsPaddingKt.windowInsetsPadding(emptyModifier, insets) : emptyModifier);
         MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
         int bodyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap bodyLocals = $composer.getCurrentCompositionLocalMap();
         Modifier bodyMaterialized = ComposedModifierKt.materializeModifier($composer, bodyModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, bodyPolicy);
         Updater.set(setLocals, $composer, bodyLocals);
         Updater.setCompositeKeyHash(bodyHash, $composer, setHash, $composer, hashUpdate);
         Updater.set(setModifier, $composer, bodyMaterialized);
         // Content is capped at 560 units wide, like the title bar, and the body's top-center
         // alignment centers it horizontally.
         Modifier contentModifier = SizeModifiers.widthIn(emptyModifier, 0.0F, 560.0F, 1).then(fillMaxSize);
         MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int contentHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap contentLocals = $composer.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier($composer, contentModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set(setPolicy, $composer, contentPolicy);
         Updater.set(setLocals, $composer, contentLocals);
         Updater.setCompositeKeyHash(contentHash, $composer, setHash, $composer, hashUpdate);
         Updater.set(setModifier, $composer, contentMaterialized);
         // The content receives the measuring holder only when swipe-back is active; otherwise it
         // gets StoreHolder.EMPTY. The >> 18 & 0x380 moves the contentState slot into the third
         // position.
         contentState.invoke(boxScope, swipeBack != 0 ? storeHolder : StoreHolder.EMPTY, $composer, 6 | dirtyAll >> 18 & 0x380);
         $composer.endNode();
         $composer.endNode();
         $composer.startReplaceGroup(1568254601);
         $composer.endReplaceGroup();
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // DeferredAction2 captures every argument so this page can recompose on its own.
         scope.updateScope(new DeferredAction2(title, buttonColor, onClick, contentDescription, shouldRender, buttonState, contentColor, contentState, $changed));
      }
   }

   /**
    * Unions the status bars with the display cutout, so the top padding is the larger of the two;
    * a 24-unit status bar and a 32-unit cutout give 32. That value is then compared with
    * cornerSmall: a minimum of 24 against an inset of 32 gives 32, and no inset gives 24.
    */
   public static final float minimumDp(Composer composer) {
      Comparable minimum = (Comparable)composer.consume(cornerSmall);
      AndroidWindowInsets statusBars = WindowInsetsHolder.Companion.current(composer, 0).getStatusBars();
      AndroidWindowInsets displayCutout = WindowInsetsHolder.Companion.current(composer, 0).getDisplayCutout();
      float topInset = PhotoUtilKt.asPaddingValues(WindowInsetsKt.union(statusBars, displayCutout), composer).calculateTopPadding();
      // Boxed as a Dp so the Comparable read from the local can compare against it.
      Comparable inset = DpValue.box(topInset);
      // Null check on the local's value before compareTo.
      minimum.getClass();
      // The larger of the configured minimum and the top inset.
      return DpValue.unbox(minimum.compareTo(inset) < 0 ? inset : minimum);
   }

   /**
    * Settings section page built on sectionEntry around a LazyListState. It remembers three
    * OptionClick callbacks bound to the list state and supplies a top bar only when isEmpty is
    * true. The content lambda receives the modifier, the list state, the border and padding
    * values, headerContent and emptyContent. sectionEntry always gets a fixed page title; the
    * title parameter feeds only the top bar.
    */
   public static final void configSection(String title, boolean showBackButton, LazyListState viewModel, Modifier modifier, float borderRadius, float borderWidth, float verticalPadding, Function3 headerContent, Function2 emptyHint, long borderColor, boolean isEmpty, Function1 emptyContent, Composer $composer, int $changed) {
      // A null emptyContent fails here before any group is started.
      emptyContent.getClass();
      $composer.startRestartGroup(1125926955);
      int dirty;
      if (($changed & 6) == 0) {
         // Slot 0 tracks the fixed page title string, not a parameter; title occupies slot 1.
         dirty = ($composer.changed("我的配置") ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // 0xd80 marks slots 2 and 3 static, and 0x30000 below does the same for slot 5, so these
      // slots never count as changed.
      int dirtyTitle = (($changed & 0x30) == 0 ? dirty | ($composer.changed(title) ? 32 : 16) : dirty) | 0xd80;
      int unchangedMid = 8192;
      int dirtyMain = (($changed & 0x6000) == 0 ? dirtyTitle | ($composer.changed(viewModel) ? 16384 : 8192) : dirtyTitle) | 0x30000;
      int unchangedHigh = 524288;
      if ((0x180000 & $changed) == 0) {
         dirtyMain |= $composer.changed(modifier) ? 1048576 : 524288;
      }

      if ((0xc00000 & $changed) == 0) {
         dirtyMain |= $composer.changed(borderRadius) ? 8388608 : 4194304;
      }

      if (($changed & 0x6000000) == 0) {
         dirtyMain |= $composer.changed(borderWidth) ? 67108864 : 33554432;
      }

      if (($changed & 0x30000000) == 0) {
         dirtyMain |= $composer.changed(verticalPadding) ? 536870912 : 268435456;
      }

      // The second word is built without consulting $changed: its first three slots are static
      // (0x1b6), borderColor, isEmpty and emptyContent are always compared, and slot 5 is static.
      int dirtyExtra = 0x1b6 | ($composer.changed(borderColor) ? 2048 : 1024) | ($composer.changed(isEmpty) ? 16384 : unchangedMid) | 0x30000 | ($composer.changedInstance(emptyContent) ? 1048576 : unchangedHigh);
      // The body is skipped only when both words read unchanged and bit 0 is clear.
      if ($composer.shouldExecute((0x12492493 & dirtyMain) != 306783378 || (dirtyExtra & 0x92493) != 599186, dirtyMain & 1)) {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
         } else {
            showBackButton = true;
         }

         $composer.endDefaults();
         int noChange;
         ComposableLambda topBar;
         // A null top bar makes sectionEntry omit the bar, turns off swipe-back and moves the
         // insets onto the body.
         if (!isEmpty) {
            $composer.startReplaceGroup(-1203743662);
            $composer.endReplaceGroup();
            noChange = 0;
            topBar = null;
         } else {
            $composer.startReplaceGroup(-315924199);
            noChange = 0;
            topBar = ComposableLambdaKt.rememberComposableLambda(-2143747243, true, new ConfigSectionItems4(isEmpty, title, showBackButton, emptyHint, 1), $composer, 54);
            $composer.endReplaceGroup();
         }

         // Unlike configItem, the swipe-back local is always read here; sectionEntry still ignores
         // it when there is no top bar.
         boolean swipeBackEnabled = (Boolean)((State)$composer.consume(textStyleBody)).getValue();
         // Same changed test as in configItem, applied to the LazyListState slot at bits 13-15.
         // The three OptionClick callbacks take consecutive remembered slots and are rebuilt only
         // when the list state changes.
         int viewModelBits = 0xe000 & dirtyMain ^ 0x6000;
         int firstChanged = viewModelBits > 16384 && $composer.changed(viewModel) || (dirtyMain & 0x6000) == 16384 ? 1 : 0;
         Object firstValue = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (firstChanged != 0 || firstValue == empty) {
            firstValue = new OptionClick(viewModel, 0);
            $composer.updateRememberedValue(firstValue);
         }

         Function0 firstAction = (Function0)firstValue;
         int secondChanged = viewModelBits > 16384 && $composer.changed(viewModel) || (dirtyMain & 0x6000) == 16384 ? 1 : 0;
         Object secondValue = $composer.rememberedValue();
         if (secondChanged != 0 || secondValue == empty) {
            secondValue = new OptionClick(viewModel, 1);
            $composer.updateRememberedValue(secondValue);
         }

         Function0 secondAction = (Function0)secondValue;
         int thirdChanged = viewModelBits > 16384 && $composer.changed(viewModel) || (dirtyMain & 0x6000) == 16384 ? 1 : noChange;
         Object thirdValue = $composer.rememberedValue();
         if (thirdChanged != 0 || thirdValue == empty) {
            thirdValue = new OptionClick(viewModel, 2);
            $composer.updateRememberedValue(thirdValue);
         }

         // dirtyMain & 0xe passes slot 0, the fixed title, and dirtyExtra >> 6 & 0x70 moves
         // borderColor from bits 10-12 into slot 1. 0x30000 and 0x6000000 mark slot 5 and the
         // content lambda static. The top bar slot is left undetermined, so sectionEntry compares
         // it by identity.
         sectionEntry("我的配置", borderColor, firstAction, secondAction, topBar, swipeBackEnabled, (Function0)thirdValue, ComposableLambdaKt.rememberComposableLambda(1083064891, true, new ConfigSectionContent(modifier, viewModel, borderWidth, borderRadius, verticalPadding, emptyContent, headerContent), $composer, 54), $composer, dirtyMain & 0xe | 0x6000000 | dirtyExtra >> 6 & 0x70 | 0x30000);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // ConfigSectionUpdate keeps every argument so this section can recompose on its own.
         scope.updateScope(new ConfigSectionUpdate(title, showBackButton, viewModel, modifier, borderRadius, borderWidth, verticalPadding, headerContent, emptyHint, borderColor, isEmpty, emptyContent, $changed));
      }
   }
}
