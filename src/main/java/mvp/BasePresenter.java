package mvp;

import lifecycle.LifecycleProvider;

/**
 * The presenter of a screen. The screen sets view; the model is created on first use from
 * createModel(), or createApi() where a presenter names its API instead. The lifecycle provider
 * ends the presenter's requests once the screen is destroyed.
 */
public abstract class BasePresenter<V extends BaseView, M> {
    public V view;
    public M model;
    public final LifecycleProvider lifecycleProvider = new LifecycleProvider();

    public BaseModel createModel() {
        return null;
    }

    public BaseApi createApi() {
        return null;
    }

    public V getView() {
        return view;
    }

    public V view() {
        return view;
    }

    public V getContext() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public M getModel() {
        if (model == null) {
            Object created = createModel();
            model = (M) (created != null ? created : createApi());
        }
        return model;
    }

    public M model() {
        return getModel();
    }

    public M getService() {
        return getModel();
    }

    public M getApi() {
        return getModel();
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public LifecycleProvider getLifecycle() {
        return lifecycleProvider;
    }

    public LifecycleProvider lifecycle() {
        return lifecycleProvider;
    }

    public LifecycleProvider getProvider() {
        return lifecycleProvider;
    }
}
