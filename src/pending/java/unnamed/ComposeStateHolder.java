/*
 * Supplies a remembered StyleState for a source and target during composition. The default pair
 * returns the shared defaultModifier and remembers nothing. Any other pair reuses the remembered
 * instance until either argument changes, then builds and stores a new one. Each path opens and
 * closes its own replace group, with a different key, so the two cases never share slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
public abstract class ComposeStateHolder {
   public static final StyleState defaultModifier = new StyleState(StyleDefaults.SOURCE, Palette.DEFAULT);

   public static final StyleState rememberStyleState(StyleSource source, StyleTarget target, Composer composer, int changes) {
      if (source.equals(StyleDefaults.SOURCE) && Intrinsics.areEqual(target, Palette.DEFAULT)) {
         composer.startReplaceGroup(-1073830487);
         composer.endReplaceGroup();
         return defaultModifier;
      }

      composer.startReplaceGroup(-1073779616);
      // Non-zero when either argument changed since the last composition.
      int invalid = ((changes & 0xe ^ 6) > 4 && composer.changed(source) || (changes & 6) == 4 ? 1 : 0)
            | (((changes & 0x70 ^ 0x30) <= 32 || !composer.changed(target)) && (changes & 0x30) != 32 ? 0 : 1);
      Object stored = composer.rememberedValue();
      if (invalid != 0 || stored == Composer.Companion.getEmpty()) {
         stored = new StyleState(source, target);
         composer.updateRememberedValue(stored);
      }

      StyleState state = (StyleState)stored;
      composer.endReplaceGroup();
      return state;
   }
}
