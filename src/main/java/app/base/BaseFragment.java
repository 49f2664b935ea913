/*
 * Base fragment that inflates getLayoutId() once and binds ButterKnife views to it. It registers
 * with EventPoster when useEventBus() is true. The subclass hooks run in a fixed order:
 * onBeforeCreateView, then initPresenter, initView and initListener once the view exists, then
 * initData in onActivityCreated. The root view and binder are kept across view recreation and
 * released in onDestroy.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import event.EventPoster;

import fragment.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    /**
     * Set only when the attached context is a BaseActivity; otherwise it stays null.
     */
    public BaseActivity activity;
    public Context context;
    public View rootView;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract boolean useEventBus();

    public void initPresenter() {
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public void onBeforeCreateView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof BaseActivity)
            activity = (BaseActivity) getActivity();
    }


    /**
     * Creates the fragment by reflection, so the class needs a public no-argument constructor. On
     * failure the stack trace is printed and null is returned, so callers must check the result.
     */
    public static <T extends BaseFragment> T newInstance(Class<T> fragmentClass, Bundle bundle) {
        T fragment = null;
        try {
            fragment = fragmentClass.newInstance();
            fragment.setArguments(bundle);
        } catch (Fragment.InstantiationException | IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onBeforeCreateView();
        // When the fragment's view is recreated, the cached rootView is reused, so inflation,
        // binding and event registration happen only once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
            if (useEventBus()) {
                EventPoster.getInstance().register(this);
            }
        }
        // A view can have only one parent. Detaching it from the old container lets the framework
        // add it again without an IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initPresenter();
        initView();
        initListener();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        // useEventBus() must return the same value here as it did in onCreateView, so that
        // unregistering matches the earlier registration.
        if (useEventBus()) {
            EventPoster.getInstance().unregister(this);
        }
    }
}
