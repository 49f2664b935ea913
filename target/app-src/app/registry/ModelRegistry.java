package app.registry;

import app.collection.SimpleArrayMap;
import app.key.LoadKey;
import app.load.DecodePath;
import app.load.LoadPath;
import app.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ModelRegistry {
    /**
     * Shared placeholder path over Object types, holding one decode path with no decoders and a
     * unit transcoder.
     */
    public static final LoadPath<?, ?, ?> EMPTY = new LoadPath<Object, Object, Object>(
            Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new DecodePath<Object, Object, Object>(
                            Object.class, Object.class, Object.class,
                            Collections.emptyList(), new UnitTranscoder<Object>(), null)
            ), null);

    public final SimpleArrayMap<LoadKey, LoadPath<?, ?, ?>> loaders = new SimpleArrayMap<>();

    /**
     * Holds one key that can be swapped atomically.
     */
    public final AtomicReference<LoadKey> currentKey = new AtomicReference<>();

}
