package app.transcode;

import image.options.Options;

import resource.Resource;

/**
 * Converts a resource of type Z into a resource of type R, using the given options.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
