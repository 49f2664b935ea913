package app.setup;

import factory.CoreFactory;

import java.util.concurrent.Callable;

/**
 * 预加载
 */
public final class PreloadCallable implements Callable<Object> {
    /**
     * Only forces CoreFactory to be created ahead of use. The result is always null.
     */
    @Override
    public final Object call() throws Exception {
        CoreFactory.getInstance();
        return null;
    }
}
