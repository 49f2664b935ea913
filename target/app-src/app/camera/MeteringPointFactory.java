package app.camera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

/**
 * Creates {@link MeteringPoint}s from coordinates in the preview view.
 */
public abstract class MeteringPointFactory {

    public Rational mAspectRatio = null;

    /**
     * Creates a {@link MeteringPoint} from the given x, y and size.
     *
     * @param x the x-coordinate of the metering point to be created.
     * @param y the y-coordinate of the metering point to be created.
     * @param size the size of the metering point created.
     * @return a point ready for metering.
     */
    public final MeteringPoint createPoint(float x, float y, float size) {
        // This cast throws ClassCastException for any subclass other than l_2.
        androidx.camera.view.l_2 factory = (androidx.camera.view.l_2) this;
        float[] point = {x, y};
        PointF mapped;
        mapping: {
            // The matrix is read and applied under the factory's monitor, so it cannot be swapped
            // mid-mapping. mapPoints overwrites the array in place with the mapped coordinates.
            synchronized (factory) {
                Matrix matrix = factory.c;
                if (matrix == null) {
                    // No transform available yet: use the factory's fallback point.
                    mapped = androidx.camera.view.l_2.d;
                    break mapping;
                }
                matrix.mapPoints(point);
            }
            mapped = new PointF(point[0], point[1]);
        }
        // A null aspect ratio and the size are passed through unchanged.
        return new MeteringPoint(mapped.x, mapped.y, size, mAspectRatio);
    }
}
