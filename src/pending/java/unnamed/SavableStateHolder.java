/*
 * Pairs a SaveableStateRegistry, built from a restored map with a SwitchCallback as its canSave
 * check, with a wrapped SaveableStateHolder, sending registry calls to the first and holder calls
 * to the second. SaveableStateProvider renders content through the wrapped holder and attaches a
 * DisposableEffect whose callback is a remembered DispatchFunction9 made from this holder and the
 * key. performSave calls removeState on the wrapped holder for every element in values, then
 * returns the registry's save.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class SavableStateHolder implements SaveableStateRegistry, SaveableStateHolder {
    public final SaveableStateRegistry registry;
    public final SaveableStateHolder valueHolder;
    public final MutableScatterSet values;

    public SavableStateHolder(SaveableStateRegistry savedState, Map map, SaveableStateHolder valueHolder) {
        SwitchCallback canSave = new SwitchCallback(27, savedState);
        ProvidableCompositionLocal registryLocal = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(map, canSave);
        this.valueHolder = valueHolder;
        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
        // Starts empty with initial capacity 6; performSave reads it on each save.
        this.values = new MutableScatterSet(6);
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return this.registry.registerProvider(key, valueProvider);
    }

    @Override
    public final void SaveableStateProvider(Object key, Function2 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-858296452);
        int $dirty = $changed;
        // Dirty bits for each argument are computed only when the caller has not already supplied
        // them in that argument's bits.
        if (($changed & 6) == 0) {
            // Each argument has its own bits: key uses mask 6, content 48, this holder 384; 4, 32
            // or 256 marks a changed argument, and 2, 16 or 128 an unchanged one.
            $dirty = $changed | ($composer.changedInstance(key) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(this) ? 256 : 128;
        }
        // The body is skipped when nothing changed and skipping is allowed.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // With all three unchanged, $dirty & 147 is 2 + 16 + 128 = 146, so the body may skip;
            // masking with 126 passes on only the key and content bits.
            this.valueHolder.SaveableStateProvider(key, content, $composer, ($dirty & 126));
            
            // A new callback is remembered whenever this holder or the key changes, or when no
            // value has been stored yet.
            boolean key1IsEqual = $composer.changedInstance(this) | $composer.changedInstance(key);
            Object rememberedValue = $composer.rememberedValue();
            
            if (key1IsEqual || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchFunction9(1, this, key);
                $composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on key, so it is disposed and created again when the key
            // changes.
            EffectsKt.DisposableEffect(key, (Function1) rememberedValue, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        
        ScopeUpdateScope composeScope = $composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no lambda is registered.
        if (composeScope != null) {
            // The restart lambda re-runs this method with the original $changed flags.
            composeScope.updateScope(new RestartLambda(this, key, content, $changed, 9));
        }
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.registry.canBeSaved(value);
    }

    @Override
    public final void removeState(Object key) {
        // Only the wrapped holder is told; values and the registry stay as they are.
        this.valueHolder.removeState(key);
    }

    @Override
    public final Map performSave() {
        MutableScatterSet values = this.values;
        Object[] objArr = values.elements;
        long[] jArr = values.metadata;
        // The loop covers metadata indices 0 through length, all but the last long; with fewer
        // than two longs nothing is scanned.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips a group when every control byte marks an empty slot.
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // The final group may be partial, so fewer than eight slots are scanned there.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot.
                        if ((j & 255) < 128) {
                            // Each long holds eight control bytes, so group 2, slot 3 maps to
                            // element 19.
                            int index = (i << 3) + i3;
                            Object obj = objArr[index];
                            SaveableStateHolder valueHolder = this.valueHolder;
                            valueHolder.removeState(obj);
                        }
                        // The next slot's control byte moves into the low eight bits.
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // The registry saves only after every element in values has been removed from the wrapped
        // holder.
        return this.registry.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.registry.consumeRestored(key);
    }
}
