/*
 * Immutable value that groups one EGL display, context, draw surface and read surface. Two
 * bindings are equal only when all four handles are equal by their own equals. The hash and the
 * text form are built field by field in the same order.
 */
package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglBinding {
    public final EGLDisplay display;
    public final EGLContext context;
    public final EGLSurface drawSurface;
    public final EGLSurface readSurface;

    public EglBinding(EGLDisplay eGLDisplay, EGLContext eGLContext, EGLSurface eGLSurface, EGLSurface eGLSurface2) {
        this.display = eGLDisplay;
        this.context = eGLContext;
        this.drawSurface = eGLSurface;
        this.readSurface = eGLSurface2;
    }

    /**
     * Each field's equals is called directly, so this assumes all four fields of this binding are
     * non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglBinding)) {
            return false;
        }
        EglBinding eglBinding = (EglBinding) obj;
        return this.display.equals(eglBinding.display) 
                && this.context.equals(eglBinding.context) 
                && this.drawSurface.equals(eglBinding.drawSurface) 
                && this.readSurface.equals(eglBinding.readSurface);
    }

    /**
     * Uses the usual multiplier of 31 in the order display, context, draw, read. If every field
     * hashes to 1: 31+1=32, 32*31+1=993, 993*31+1=30784.
     */
    @Override
    public final int hashCode() {
        return this.readSurface.hashCode() 
                + ((this.drawSurface.hashCode() 
                + ((this.context.hashCode() 
                + (this.display.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EglBinding(display=" + this.display 
                + ", context=" + this.context 
                + ", draw=" + this.drawSurface 
                + ", read=" + this.readSurface + ")";
    }
}
