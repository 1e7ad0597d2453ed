/*
 * Default behaviour for an effect defined by a transform matrix. createView builds a
 * TransformProgram from raw shader resources, getTextureFilter returns 9729, and createSize keeps
 * the input size unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

import com.veltabex.mask.R;

import java.util.AbstractCollection;

public interface TransformEffectSpec extends ViewProvider {
    @Override
    default CapturePipeline createView(Context context, boolean z) {
        Resource2 fromValues = AbstractList2.fromValues(this);
        AbstractCollection empty = Resource2.DEFAULT;
        // Uses the copy fragment shader when Resource2.DEFAULT is empty and the transformation one
        // otherwise.
        return new TransformProgram(TransformProgram.load(context, R.raw.vertex_shader_transformation_es2, empty.isEmpty() ? R.raw.fragment_shader_copy_es2 : R.raw.fragment_shader_transformation_es2), AbstractList2.listOf(fromValues), AbstractList2.listOf(empty), z);
    }

    default int getTextureFilter() {
        return 9729;
    }

    Matrix getTransformMatrix();

    default Dimensions createSize(int i, int i2) {
        return new Dimensions(i, i2);
    }
}
