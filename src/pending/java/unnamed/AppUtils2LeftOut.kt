// AppUtils2LeftOut: members of AppUtils2.kt's object visibility kept out of the build: hitsPath (Compose's path hit test over its pooled paths: PathHolder, PathPool, PathWinding).
@file:JvmName("AppUtils2LeftOut")

package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.veltabex.mask.R
import java.io.File
import java.io.FileInputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser

object visibilityLeftOut {
    @JvmStatic
    fun hitsPath(x: Float, y: Float, path: PathHolder): Boolean {
        // The probe is a 0.01-wide square centred on the point, so touching the edge of the path
        // counts as a hit.
        val left = x - 0.005f
        val top = y - 0.005f
        val right = x + 0.005f
        val bottom = y + 0.005f
        val probe = PathPool.obtain()
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            PathPool.fail("Invalid rectangle, make sure no value is NaN")
        }
        if (probe.bounds == null) {
            probe.bounds = RectF()
        }
        val bounds = probe.bounds
        bounds.set(left, top, right, bottom)
        probe.path.addRect(probe.bounds, PathPool.toDirection(PathWinding.CounterClockwise))
        // The point hits when the small square around it intersects the path.
        val intersection = PathPool.obtain()
        intersection.combine(path, probe, 1)
        val empty = intersection.path.isEmpty
        // Both pooled paths are released before returning so the pool gets them back.
        intersection.release()
        probe.release()
        return !empty
    }
}
