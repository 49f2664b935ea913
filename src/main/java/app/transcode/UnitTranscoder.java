/*
 * Transcoder that returns its input resource unchanged.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One raw-typed shared instance serves every Z because the class holds no state. Callers cast
     * it to the type they need.
     */
    @SuppressWarnings("rawtypes")
    public static final UnitTranscoder<?> IDENTITY = new UnitTranscoder();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }
}
