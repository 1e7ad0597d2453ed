/*
 * Maps latitude and longitude to pixels on a screen 1080 wide and viewportSize tall, seen through
 * a camera with a bearing and a pitch. The constructor precomputes the trig values, focal length
 * and screen center that every method shares. project turns a point into world pixels with
 * CommonUtils.projectPoint, moves it relative to the center, rotates it by bearing and divides by
 * a perspective scale. isOnScreen computes the same scale alone, minDistanceToEdge runs the
 * mapping backwards for the four screen corners, and projectionMatrix packs a forward mapping for
 * a tile into a 3x3 matrix.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class MapProjection {

   public final FootprintImmersiveCamera camera;
   public final float viewportSize;
   public final double bearingCos;
   public final double bearingSin;
   public final double pitchCos;
   public final double pitchSin;
   public final double focalLength;
   public final double centerX;
   public final double centerY;

   public MapProjection(FootprintImmersiveCamera camera, float viewportSize) {
      this.camera = camera;
      this.viewportSize = viewportSize;
      double b = Math.toRadians(camera.bearing);
      this.bearingCos = Math.cos(b);
      this.bearingSin = Math.sin(b);
      double p = Math.toRadians(camera.pitch);
      this.pitchCos = Math.cos(p);
      this.pitchSin = Math.sin(p);
      // Example: a viewport of 2400 gives 2400 × 2.4 = 5760; any viewport under 1080 uses 1080
      // instead, giving 2592.
      this.focalLength = Math.max(1080.0F, viewportSize) * 2.4;
      this.centerX = 540.0;
      this.centerY = viewportSize / 2.0;
      FootprintCamera position = camera.position;
      Math.pow(2.0, position.zoom);
      double latitude = Math.toRadians(RangesKt.coerceIn(position.latitude, -85.05112878, 85.05112878));
      double tan = Math.tan(latitude);
      Math.log(1.0 / Math.cos(latitude) + tan);
   }

   public final Pair project(Pair coordinate) {
      double lat = ((Number)coordinate.getFirst()).doubleValue();
      double lng = ((Number)coordinate.getSecond()).doubleValue();
      Pair projected = CommonUtils.projectPoint(lat, lng, this.camera.position, 1080, (int)this.viewportSize);
      double worldX = ((Number)projected.getFirst()).doubleValue();
      double worldY = ((Number)projected.getSecond()).doubleValue();
      worldX -= 540.0;
      worldY -= this.viewportSize / 2.0;
      // With bearing 0 and pitch 0 this reduces to x1 = worldY, y1 = worldX and scale 1, so the
      // point lands at (540 + worldX, centerY + worldY), a flat unrotated view.
      double x1 = this.bearingCos * worldY - this.bearingSin * worldX;
      double y1 = this.bearingSin * worldY + this.bearingCos * worldX;
      // The scale falls toward zero as a point recedes from the camera; points behind it give zero
      // or a negative scale.
      double scale = 1.0 - this.pitchSin * x1 / this.focalLength;
      Float screenX = (float)(this.centerX + y1 / scale);
      Float screenY = (float)(this.centerY + x1 * this.pitchCos / scale);
      return new Pair(screenX, screenY);
   }

   public final boolean isOnScreen(Pair coordinate) {
      double x1 = ((Number)coordinate.getFirst()).doubleValue();
      double y1 = ((Number)coordinate.getSecond()).doubleValue();
      Pair projected = CommonUtils.projectPoint(x1, y1, this.camera.position, 1080, (int)this.viewportSize);
      double xCost = ((Number)projected.getFirst()).doubleValue();
      double xSint = ((Number)projected.getSecond()).doubleValue();
      xCost -= 540.0;
      xSint -= this.viewportSize / 2.0;
      // Only tests that the point lies in front of the camera, using the same depth term as
      // project; a point far off to the side still returns true.
      double scale = 1.0 - this.pitchSin * (-this.bearingSin * xCost + this.bearingCos * xSint) / this.focalLength;
      return scale > 0.001;
   }

   /**
    * Inverts project for each screen corner into the target's pixel space, where origin is the
    * camera center and scale corrects for the zoom difference. The result is the smallest distance
    * from any corner to the target's left, top, right or bottom edge; a negative value means some
    * corner falls outside.
    */
   public final double minDistanceToEdge(FootprintCamera target, int currentWidth, int currentHeight) {
      FootprintCamera position = this.camera.position;
      Pair origin = CommonUtils.projectPoint(position.latitude, position.longitude, target, currentWidth, currentHeight);
      double scale = Math.pow(2.0, position.zoom - target.zoom);
      double[] screenXs = {0.0, 1080.0};
      double distance = Double.POSITIVE_INFINITY;

      // Unproject each screen corner and measure its distance to the target's edges.
      for (int xi = 0; xi < 2; xi++) {
         double x = screenXs[xi];
         double[] screenYs = {0.0, this.viewportSize};

         for (int yi = 0; yi < 2; yi++) {
            double yc = screenYs[yi] - this.centerY;
            double depth = yc / (yc * this.pitchSin / this.focalLength + this.pitchCos);
            double sx = (1.0 - this.pitchSin * depth / this.focalLength) * (x - this.centerX);
            double worldX = (this.bearingCos * sx - this.bearingSin * depth) / scale + ((Number)origin.getFirst()).doubleValue();
            double worldY = (depth * this.bearingCos + this.bearingSin * sx) / scale + ((Number)origin.getSecond()).doubleValue();
            double[] edges = {worldX, worldY, currentWidth - worldX, currentHeight - worldY};

            for (int i = 0; i < 4; i++) {
               distance = Math.min(distance, edges[i]);
            }
         }
      }

      return distance;
   }

   /**
    * Row-major 3x3 matrix taking a tile pixel (u, v, 1) to homogeneous screen coordinates: the
    * first two rows give x and y before they are divided by the third. It combines the zoom scale,
    * the bearing rotation, the shift to the camera origin and the pitch perspective.
    */
   public final float[] projectionMatrix(FootprintCamera tile, int tileSize, int width) {
      FootprintCamera position = this.camera.position;
      Pair origin = CommonUtils.projectPoint(position.latitude, position.longitude, tile, tileSize, width);
      double scale = Math.pow(2.0, position.zoom - tile.zoom);
      double cos = this.bearingCos * scale;
      double sin = this.bearingSin;
      double scaledSin = sin * scale;
      double negScaledSin = -sin * scale;
      Number originX = (Number)origin.getFirst();
      double tx = originX.doubleValue() * -cos;
      Number originY = (Number)origin.getSecond();
      double translateX = tx - originY.doubleValue() * scaledSin;
      double translateY = originX.doubleValue() * -negScaledSin - originY.doubleValue() * cos;
      double pitchSin = this.pitchSin;
      double negPitchSin = -pitchSin;
      double focalLength = this.focalLength;
      double wx = negPitchSin * negScaledSin / focalLength;
      double wy = negPitchSin * cos / focalLength;
      double w = 1.0 - pitchSin * translateY / focalLength;
      double centerX = this.centerX;
      double pitchCos = this.pitchCos;
      double centerY = this.centerY;
      double[] matrix = new double[9];
      matrix[0] = centerX * wx + cos;
      matrix[1] = centerX * wy + scaledSin;
      matrix[2] = centerX * w + translateX;
      matrix[3] = centerY * wx + negScaledSin * pitchCos;
      matrix[4] = centerY * wy + cos * pitchCos;
      matrix[5] = centerY * w + pitchCos * translateY;
      matrix[6] = wx;
      matrix[7] = wy;
      matrix[8] = w;
      ArrayList<Float> values = new ArrayList<>(9);

      for (int i = 0; i < 9; i++) {
         values.add(Float.valueOf((float)matrix[i]));
      }

      return CollectionsKt.toFloatArray(values);
   }
}
