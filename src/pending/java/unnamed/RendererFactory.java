/*
 * Abstract factory that reports whether it supports a RenderTarget and creates an array of
 * Continuation objects for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RendererFactory
{
    public abstract boolean supports(final RenderTarget target);
    
    public abstract Continuation[] createRenderers(final RenderTarget target);
}
