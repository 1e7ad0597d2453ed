/*
 * Modifier factory, run during composition, that pairs a visual indication with a PipelineElement.
 * It remembers one MutableInteractionSource across recompositions and attaches the indication to
 * that source. It then chains a PipelineElement that receives the same source plus the enabled
 * flag, label, role and callback. Because both pieces share one interaction source, interactions
 * recorded through the element can drive the indication.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
public final class ComposeLauncher implements Function3
{
    public final boolean enabled;
    public final String label;
    public final Indication provider;
    public final Role dataSource;
    public final Function0 callback;
    
    public ComposeLauncher (final Indication provider, final boolean enabled, final String label, final Role dataSource, final Function0 callback) {
        this.provider = provider;
        this.enabled = enabled;
        this.label = label;
        this.dataSource = dataSource;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke (final Object modifierArg, final Object composerArg, final Object changed) {
        final Modifier modifier = (Modifier)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // This fixed key groups the remembered slot so that the same value is found again on every
        // recomposition.
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue;
        // The source is created only on the first composition; later calls get the stored instance
        // back, so its interaction state survives recomposition.
        if ((rememberedValue = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
            rememberedValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        final MutableInteractionSource flowSource = (MutableInteractionSource)rememberedValue;
        // The indication reads interactions from the same remembered source that is handed to the
        // element below.
        final Modifier create = IndicationKt.indication(Modifier.Companion, flowSource, this.provider);
        final Role dataSource = this.dataSource;
        final Function0 callback = this.callback;
        final boolean enabled = this.enabled;
        final String label = this.label;
        final Modifier then = create.then(new PipelineElement(flowSource, null, false, enabled, label, dataSource, callback));
        composer.endReplaceGroup();
        return then;
    }
}
