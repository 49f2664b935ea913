/*
 * Shows the records collected under the current user's phone number. initView sets the toolbar and
 * a RecyclerView backed by collectionList. initListener gives the adapter a MultiTargetListener
 * built on this activity, so it needs the adapter that initView creates. initData requests the
 * list through the presenter's CollectionService model. The answer comes back through
 * showCollectionList, which replaces the shown items.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineCollectionListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.MineCollectionBean;

import app.base.BaseActivity2;

import app.handlers.MultiTargetListener;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import app.camera.RxUtils;

import app.api2.CollectionService;
import app.api2.CollectionView;

import io.reactivex.Observable;

import app.presenter.ResultListCallback;
import app.presenter.SimplePresenter3;

@SuppressLint("NonConstantResourceId")
public class MineCollectionListActivity extends BaseActivity2 implements CollectionView {
    public static final int defaultCode = 0;

    @BindView (R.id.inquiryRecyclerView)
    public RecyclerView inquiryRecyclerView;
    @BindView (R.id.mainToolbar)
    public Toolbar mainToolbar;
    public MineCollectionListAdapter collectionAdapter;
    /**
     * The adapter holds this same instance, so showCollectionList changes its contents and never
     * reassigns it.
     */
    public ArrayList<MineCollectionBean> collectionList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collection_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SimplePresenter3();
    }

    @Override
    public void initData() {
        SimplePresenter3 listPresenter = (SimplePresenter3) presenter;
        // The list is looked up by the phone number held in App.instance, not by a user id.
        String tel = App.instance.getTel();
        Observable<BaseBean<List<MineCollectionBean>>> observable =
                ((CollectionService) listPresenter.getModel()).getCollectionList(tel);
        RxUtils.bindLifecycle(listPresenter.getLifecycleProvider(), observable)
                .subscribe(new ResultListCallback(listPresenter, listPresenter.getView()));
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "我的采集", R.color.white);

        collectionList = new ArrayList<>();
        collectionAdapter = new MineCollectionListAdapter(collectionList, this);
        App.instance.setupLinearRecyclerForContext(App.instance, inquiryRecyclerView, collectionAdapter);
        inquiryRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initListener() {
        // This runs after initView because collectionAdapter is still null until initView creates
        // it.
        collectionAdapter.clickListener = new MultiTargetListener(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showCollectionList(List<MineCollectionBean> list) {
        // The old items are cleared before the new ones are added, so the list holds exactly what
        // the server returned. An empty result leaves it empty, and notifyDataSetChanged redraws
        // every row.
        collectionList.clear();
        collectionList.addAll(list);
        collectionAdapter.notifyDataSetChanged();
    }
}
