package app.render;

import android.content.Context;

/**
 * Renderer driven by raw PCM bytes and float samples, both passed together to updateSamples.
 */
public interface SurfaceRenderer {
    void initSurface(Context context, int surfaceId, int width, int height, int visibility);

    void setSize(int width, int height);

    void release();

    void updateSamples(byte[] pcm, float[] data);
}
