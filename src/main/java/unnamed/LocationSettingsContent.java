/*
 * Renders one row of a settings list, chosen by an integer row index, as a Compose lambda that
 * receives the row, the composer and change flags. Each index maps to a different control: a
 * place-name column with a detail switch and retry labels, option selectors, or value sliders.
 * Each control reads current values from the shared Launcher state and writes changes back through
 * callbacks kept in composer slots. Every path opens its own replace group with a distinct key, so
 * switching rows never reuses another branch's slots. All fields are set once in the constructor
 * and only read on each invocation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class LocationSettingsContent implements Function3 {
   public final Launcher state;
   public final boolean isReadOnly;
   public final boolean isLandscape;
   public final Context context;
   public final float photoSize;
   public final float durationSeconds;
   public final String address;
   public final LocationDetails location;
   public final boolean isLocating;
   public final boolean isLocationEnabled;
   /**
    * Int state handed to the address retry task on row 0; if the composer sees it change, that
    * task is rebuilt.
    */
   public final MutableIntState launcher;
   /**
    * Only tested for null: a non-null value, together with no address, no locating and detailed
    * location off, shows the place-name retry label.
    */
   public final Pair defaultOption;
   /**
    * Run by the place-name retry label on row 0, which is enabled only outside read-only mode.
    */
   public final Function0 onRetry;
   /**
    * Passed, together with onClose, to every WatermarkPrefsWriter built for row 1, row 6 and the
    * fallback selector; not read anywhere else here.
    */
   public final MutableState onOpen;
   public final MutableState onClose;
   /**
    * Only compared with null: while it is null, rows 2 and 3 show a hint instead of their
    * controls.
    */
   public final CardState2 cardState;
   public final boolean showLocationHint;

   public LocationSettingsContent(CardState2 cardState, boolean showLocationHint, Launcher state, boolean isReadOnly, boolean isLandscape, Context context, float photoSize, float durationSeconds, String address, LocationDetails location, boolean isLocating, boolean isLocationEnabled, MutableIntState launcher, Pair defaultOption, Function0 onRetry, MutableState onOpen, MutableState onClose) {
      this.state = state;
      this.isReadOnly = isReadOnly;
      this.isLandscape = isLandscape;
      this.context = context;
      this.photoSize = photoSize;
      this.durationSeconds = durationSeconds;
      this.address = address;
      this.location = location;
      this.isLocating = isLocating;
      this.isLocationEnabled = isLocationEnabled;
      this.launcher = launcher;
      this.defaultOption = defaultOption;
      this.onRetry = onRetry;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.cardState = cardState;
      this.showLocationHint = showLocationHint;
   }

   @Override
   public Object invoke(Object rowArg, Object composerArg, Object flagsArg) {
      Launcher state = this.state;
      int row = (Integer)rowArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // When the caller left the row's change bits unset, compare the row with the previous
      // composition and record 4 for changed or 2 for unchanged.
      if((flags & 6) == 0) {
         flags |= composer.changed(row) ? 4 : 2;
      }

      // The body runs unless the flags, masked with 19, equal 18 (row marked unchanged plus bit
      // 16); the low bit is passed on so the composer can still force execution.
      if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         // Rows 2-3 need the map state; rows 4-5 are replaced by a hint while it is set
         boolean needsMap = row >= 2 && row < 4 && this.cardState == null;
         // The two ranges do not overlap, so at most one hint applies to any row, and rows 0, 1
         // and 6 and up never get one.
         boolean followsLive = row >= 4 && row < 6 && this.showLocationHint;
         if(needsMap) {
            composer.startReplaceGroup(-552265400);
            ComponentsKt.hintText("\u5730\u56fe\u52a0\u8f7d\u540e\u53ef\u8c03\u6574", composer, 6);
            composer.endReplaceGroup();
         } else if(followsLive) {
            composer.startReplaceGroup(-552263829);
            ComponentsKt.hintText("Live \u8ddf\u968f\u539f\u7247\u65f6\u957f", composer, 6);
            composer.endReplaceGroup();
         } else {
            boolean isReadOnly = this.isReadOnly;
            Context context = this.context;
            // Sentinel that rememberedValue returns for a slot never written; each remember step
            // below compares against it to build its callback on first composition.
            Object empty = Composer.Companion.getEmpty();
            if(row == 0) {
               composer.startReplaceGroup(59764670);
               Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
               // Column layout with children centered horizontally and 4 units of spacing between
               // them.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(9)), alignment, composer, 54);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               ComposeUiNode.Companion.getClass();
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // A new layout node is created only while inserting; on recomposition the existing
               // node is reused, and endNode near the end of this branch closes it.
               composer.startNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
               Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
               Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
               // The shown name falls back in order: the location's own place name, then the
               // address after blankToNull, then a locating or not-yet-fetched message; for
               // example, with no place name, a null address and isLocating false, the second
               // message is used.
               String trimmedAddress = BoxParser.blankToNull(this.address);
               LocationDetails location = this.location;
               String placeName = location.placeName;
               boolean isLocating = this.isLocating;
               if(placeName == null) {
                  if(trimmedAddress == null) {
                     if(isLocating) {
                        placeName = "\u6b63\u5728\u83b7\u53d6\u5730\u70b9\u540d\u79f0\u2026";
                     } else {
                        placeName = "\u5730\u70b9\u540d\u79f0\u6682\u672a\u83b7\u53d6";
                     }
                  } else {
                     placeName = trimmedAddress;
                  }
               }

               boolean detailEnabled = (Boolean)state.detailedLocation.getValue();
               // The toggle callback captures state and context, so it is rebuilt only when either
               // instance changes and is otherwise reused from its slot.
               boolean toggleChanged = composer.changedInstance(state) | composer.changedInstance(context);
               Object toggleAction = composer.rememberedValue();
               if(toggleChanged || toggleAction == empty) {
                  toggleAction = new DispatchFunction9(20, state, context);
                  composer.updateRememberedValue(toggleAction);
               }

               boolean isLocationEnabled = this.isLocationEnabled;
               // The switch's enabled state follows isLocationEnabled, not the read-only flag.
               ComponentsKt.switchRow("\u8be6\u7ec6\u5730\u7406\u4f4d\u7f6e", placeName, detailEnabled, isLocationEnabled, (Function1)toggleAction, composer, 6);
               // An address failure takes priority over the place-name retry check below, so the
               // two retry labels never show together.
               if(location.addressFailed) {
                  composer.startReplaceGroup(1929768469);
                  MutableIntState launcher = this.launcher;
                  boolean launcherChanged = composer.changed(launcher);
                  Object retryAction = composer.rememberedValue();
                  if(launcherChanged || retryAction == empty) {
                     retryAction = new CounterIncrementTask(launcher, 4);
                     composer.updateRememberedValue(retryAction);
                  }

                  ComponentsKt.labelWithAction("\u8be6\u7ec6\u5730\u5740\u672a\u83b7\u53d6", "\u91cd\u8bd5", isLocationEnabled, (Function0)retryAction, composer, 54, 0);
                  composer.endReplaceGroup();
               } else {
                  // This retry label is enabled by the read-only flag, unlike the address retry
                  // above, which follows isLocationEnabled.
                  if(this.defaultOption != null && trimmedAddress == null && !isLocating && !(Boolean)state.detailedLocation.getValue()) {
                     composer.startReplaceGroup(1929774550);
                     ComponentsKt.labelWithAction("\u5730\u70b9\u540d\u79f0\u672a\u83b7\u53d6", "\u91cd\u8bd5", !isReadOnly, this.onRetry, composer, 54, 0);
                  } else {
                     // An empty group with its own key keeps the slot structure consistent whether
                     // or not the label shows; the shared endReplaceGroup below closes either
                     // group.
                     composer.startReplaceGroup(-306475354);
                  }

                  composer.endReplaceGroup();
               }

               // Closes the column node opened above, then the row-0 group, in that nesting order.
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               boolean isLandscape = this.isLandscape;
               MutableState onOpen = this.onOpen;
               MutableState onClose = this.onClose;
               if(row == 1) {
                  composer.startReplaceGroup(-552235973);
                  // Two choices mapping to false and true; the current choice comes from
                  // readLocked, and a pick goes through a WatermarkPrefsWriter built with argument
                  // 1.
                  List options = CollectionsKt.listOf(new Pair[]{new Pair("\u7ecf\u5178", Boolean.FALSE), new Pair("\u771f\u5b9e", Boolean.TRUE)});
                  Boolean selected = state.readLocked();
                  // The selectors on rows 1, 3, 5 and 6 and on the fallback row are disabled both
                  // in read-only mode and in landscape; the sliders on rows 2 and 4 check only the
                  // read-only flag.
                  boolean enabled = !isReadOnly && !isLandscape;
                  boolean changed = composer.changedInstance(state) | composer.changedInstance(context);
                  Object action = composer.rememberedValue();
                  if(changed || action == empty) {
                     WatermarkPrefsWriter writer = new WatermarkPrefsWriter(state, context, onOpen, onClose, 1);
                     composer.updateRememberedValue(writer);
                     action = writer;
                  }

                  ColorUtils.OptionSelector(options, selected, enabled, (Function1)action, composer, 6);
                  composer.endReplaceGroup();
               } else if(row == 2) {
                  composer.startReplaceGroup(-552226714);
                  float photoSize = this.photoSize;
                  // The label shows the fraction as a rounded percent: photoSize 0.62 gives
                  // roundToInt(62.0) = 62 and the text "62%", and the 0.5 to 1.0 range spans 50%
                  // to 100%.
                  String label = EaseUtil.concat(MathKt.roundToInt(100.0F * photoSize), "%");
                  ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(0.5F, 1.0F);
                  boolean enabled = !isReadOnly;
                  boolean stateChanged = composer.changedInstance(state);
                  Object onChange = composer.rememberedValue();
                  if(stateChanged || onChange == empty) {
                     onChange = new StateSetter(state, 1);
                     composer.updateRememberedValue(onChange);
                  }

                  // Each rememberedValue read takes the next slot, so these two reads must keep
                  // this order on every composition; the finish callback is rebuilt when either
                  // context or state changes.
                  boolean changed = composer.changedInstance(context) | composer.changedInstance(state);
                  Object onFinished = composer.rememberedValue();
                  if(changed || onFinished == empty) {
                     onFinished = new ContextStateAction(26, context, state);
                     composer.updateRememberedValue(onFinished);
                  }

                  ComponentsKt.valueSlider("\u7167\u7247\u5927\u5c0f", label, photoSize, range, enabled, null, (Function1)onChange, (Function0)onFinished, 0.0F, composer, 6, 288);
                  composer.endReplaceGroup();
               } else if(row == 3) {
                  composer.startReplaceGroup(-552219144);
                  List options = CollectionsKt.listOf(new Pair[]{new Pair("\u7ecf\u5178\u5c45\u4e2d", HeaderStyle.Centered), new Pair("\u6742\u5fd7\u6392\u7248", HeaderStyle.Editorial)});
                  // The current header style is read from state.alignment and matched against the
                  // two HeaderStyle values.
                  HeaderStyle headerStyle = (HeaderStyle)state.alignment.getValue();
                  boolean enabled = !isReadOnly && !isLandscape;
                  boolean stateChanged = composer.changedInstance(state);
                  Object action = composer.rememberedValue();
                  if(stateChanged || action == empty) {
                     action = new StateSetter(state, 2);
                     composer.updateRememberedValue(action);
                  }

                  ColorUtils.OptionSelector(options, headerStyle, enabled, (Function1)action, composer, 6);
                  composer.endReplaceGroup();
               } else if(row == 4) {
                  composer.startReplaceGroup(61269224);
                  float durationSeconds = this.durationSeconds;
                  // The label rounds to one decimal: 3.46 gives roundToInt(34.6) = 35, and 35 /
                  // 10.0 gives 3.5, shown before the unit text.
                  String label = MathKt.roundToInt(durationSeconds * 10.0F) / 10.0F + " \u79d2";
                  ClosedFloatingPointRange<Float> range = RangesKt.rangeTo(2.0F, 6.0F);
                  boolean enabled = !isReadOnly;
                  boolean stateChanged = composer.changedInstance(state);
                  Object onChange = composer.rememberedValue();
                  if(stateChanged || onChange == empty) {
                     onChange = new StateSetter(state, 3);
                     composer.updateRememberedValue(onChange);
                  }

                  // This finish callback captures nothing that can change, so it is built once on
                  // first composition and then kept.
                  Object onFinished = composer.rememberedValue();
                  if(onFinished == empty) {
                     onFinished = new DefaultProvider(3);
                     composer.updateRememberedValue(onFinished);
                  }

                  // The range is 2 to 6 seconds, with 0.1 passed in the argument position that the
                  // photo-size slider leaves at 0.
                  ComponentsKt.valueSlider("\u65f6\u957f", label, durationSeconds, range, enabled, null, (Function1)onChange, (Function0)onFinished, 0.1F, composer, 113246214, 32);
                  composer.endReplaceGroup();
               } else if(row == 5) {
                  composer.startReplaceGroup(-552203673);
                  List options = CollectionsKt.listOf(new Pair[]{new Pair("30fps", Integer.valueOf(30)), new Pair("60fps", Integer.valueOf(60))});
                  // The current choice is read from state.durationMillis and matched against the
                  // values 30 and 60.
                  Integer frameRate = state.durationMillis.getIntValue();
                  boolean enabled = !isReadOnly && !isLandscape;
                  boolean stateChanged = composer.changedInstance(state);
                  Object action = composer.rememberedValue();
                  if(stateChanged || action == empty) {
                     action = new StateSetter(state, 4);
                     composer.updateRememberedValue(action);
                  }

                  ColorUtils.OptionSelector(options, frameRate, enabled, (Function1)action, composer, 0);
                  composer.endReplaceGroup();
               } else if(row == 6) {
                  composer.startReplaceGroup(-552195965);
                  // Options come from the inclusive range 10 to 15: six entries, each labelled
                  // with its own number, for example "12" mapping to 12.
                  IntRange range = new IntRange(10, 15);
                  ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                  Iterator iterator = range.iterator();

                  while(true) {
                     IntIterator intIterator = (IntIterator)iterator;
                     if(!intIterator.hasNext()) {
                        break;
                     }

                     int value = intIterator.nextInt();
                     options.add(new Pair(String.valueOf(value), Integer.valueOf(value)));
                  }

                  Integer cornerRadius = state.cornerRadius.getIntValue();
                  boolean enabled = !isReadOnly && !isLandscape;
                  // Rebuilt when state or context changes; the writer gets argument 2 here, versus
                  // 1 on row 1 and 0 on the fallback row.
                  boolean changed = composer.changedInstance(state) | composer.changedInstance(context);
                  Object action = composer.rememberedValue();
                  if(changed || action == empty) {
                     WatermarkPrefsWriter writer = new WatermarkPrefsWriter(state, context, onOpen, onClose, 2);
                     composer.updateRememberedValue(writer);
                     action = writer;
                  }

                  ColorUtils.OptionSelector(options, cornerRadius, enabled, (Function1)action, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  // Any index not matched above, including 7 and above as well as negatives, lands
                  // on this show/hide selector.
                  composer.startReplaceGroup(-552186557);
                  List options = CollectionsKt.listOf(new Pair[]{new Pair("\u9690\u85cf", Boolean.FALSE), new Pair("\u663e\u793a", Boolean.TRUE)});
                  Boolean highlighted = (Boolean)state.isHighlighted.getValue();
                  highlighted.booleanValue();
                  boolean enabled = !isReadOnly && !isLandscape;
                  boolean changed = composer.changedInstance(state) | composer.changedInstance(context);
                  Object action = composer.rememberedValue();
                  if(changed || action == empty) {
                     WatermarkPrefsWriter writer = new WatermarkPrefsWriter(state, context, onOpen, onClose, 0);
                     composer.updateRememberedValue(writer);
                     action = writer;
                  }

                  ColorUtils.OptionSelector(options, highlighted, enabled, (Function1)action, composer, 6);
                  composer.endReplaceGroup();
               }
            }
         }
      } else {
         // Skipping leaves whatever this group emitted last time in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
