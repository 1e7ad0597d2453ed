// RendererStep: LiquidMergeHdrGlRenderer's release steps, run in order by its start: 0-2 its glass, picture and blur programs, 3 the frost targets, 4 the overlay texture, 5 the placeholder bitmap, 6 the base program's own release.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RendererStep implements Function0 {
    public final LiquidMergeHdrGlRenderer renderer;
    public final int step;

    public RendererStep(LiquidMergeHdrGlRenderer renderer, int step) {
        this.renderer = renderer;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        LiquidMergeHdrGlRenderer renderer = this.renderer;
        switch (this.step) {
            case 0:
                new ProgramTask(5, renderer.glassProgram).invoke();
                break;
            case 1:
                new ProgramTask(5, renderer.pictureProgram).invoke();
                break;
            case 2:
                new ProgramTask(5, renderer.blurProgram).invoke();
                break;
            case 3:
                renderer.allocateBlurTargets();
                break;
            case 4:
                if (renderer.overlayTexture != 0) {
                    new GlDeleteTask(renderer.overlayTexture, 1).invoke();
                    renderer.overlayTexture = 0;
                }
                break;
            case 5:
                renderer.placeholderBitmap.recycle();
                break;
            default:
                LiquidMergeHdrGlRenderer.callSuperStart(renderer);
                break;
        }
        return Unit.INSTANCE;
    }
}
