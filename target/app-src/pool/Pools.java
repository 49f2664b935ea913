package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

/**
 * Creates pools that fall back to a factory when no pooled object is available.
 */
public final class Pools {

    /**
     * A factory for creating new instances of an object.
     *
     * @param <T> The type of object produced by this factory.
     */
    public interface Factory<T> {
        /**
         * Produces an instance of an object.
         * @return a new instance of the object.
         */
        T create();
    }

    /**
     * A resetter for the state of pooled objects before they go back to the pool.
     *
     * @param <T> The type of object that can be reset by this class.
     */
    public interface Resetter<T> {
        /**
         * Resets any internal state in the object to allow the object to be reused.
         * @param object    The object to reset.
         */
        void reset(T object);
    }

    /**
     * An object whose pool state is tracked while it moves in and out of a pool.
     */
    public interface Poolable {
        /**
         * @return  The pool state of the object.
         */
        PoolState getPoolState();
    }

    /**
     * Shared resetter for objects that need no cleanup on release. It is typed on Object so that
     * create() can hand it to a pool of any T through a raw Resetter.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Creates a pool that uses the provided factory for creating new objects and
     * does not reset objects when they are released.
     *
     * @param poolSize  The maximum number of objects to hold in the pool.
     * @param factory   A factory for creating new objects if there are none in the pool.
     * @param <T>   The type of object stored in the pool.
     * @return A pool backed by a synchronized pool that creates new objects when it is empty.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> create(int poolSize, Factory<T> factory) {
        // The raw type lets the Object resetter be passed where a Resetter<T> is expected. This is
        // the unchecked conversion the annotation suppresses.
        Resetter resetter = NO_OP_RESETTER;
        return new FactoryPool<T>(
                new SynchronizedPool<T>(poolSize), factory, resetter);
    }

    /**
     * A {@link Pool} that stores objects in a backing pool and creates new objects
     * with its factory when the backing pool is empty.
     *
     * @param <T> The type of object to pool.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            // The backing pool returns null when it is empty, and only then does the factory build
            // a new object.
            T result = (T) pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Poolable objects are marked as out of the pool. The cast requires getPoolState() to
            // return a PoolState.DefaultPoolState; any other PoolState throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The object is marked released before reset and before the backing pool sees it. It
            // stays marked even when a full pool rejects it and release() returns false.
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).isReleased = true;
            }
            // The resetter runs on every release, including ones the backing pool turns down.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * A tag for debugging via log cat.
     */
    private static final String TAG = "FactoryPools";
}
