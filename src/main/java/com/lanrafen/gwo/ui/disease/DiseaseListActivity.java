/*
 * Shows all diseases in a four-column grid. initView creates an empty list that the adapter shares
 * by reference and attaches the grid. initData asks the presenter's model for every disease and
 * subscribes a callback to the result. showDiseaseList then swaps in the data. initView must run
 * before initData and initListener, because both use the adapter it creates.
 */
package com.lanrafen.gwo.ui.disease;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DiseaseListAdapter;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.DiseaseBean;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.form.GridSpacingDecoration;

import app.api2.DiseaseApi;
import app.api2.DiseaseView;
import app.base.BaseActivity2;
import app.camera.RxUtils;
import app.camera.UiEventDispatcher;
import app.presenter.ChatListPresenter;
import app.presenter.PagedListCallback2;

import io.reactivex.Observable;

public class DiseaseListActivity extends BaseActivity2 implements DiseaseView {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.diseaseRecyclerView)
    public RecyclerView diseaseRecyclerView;

    /**
     * The adapter holds this same list object, so it is only ever changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public ArrayList<DiseaseBean> diseaseList;
    public DiseaseListAdapter diseaseAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new ChatListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_disease_list;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "全部疾病", R.color.white);

        diseaseList = new ArrayList<>();
        diseaseAdapter = new DiseaseListAdapter(diseaseList, this);
        diseaseRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The decoration's column count 4 must match the GridLayoutManager span count, or spacing
        // is computed for the wrong columns.
        diseaseRecyclerView.addItemDecoration(new GridSpacingDecoration(4, 70, 0, false));
        diseaseRecyclerView.setAdapter(diseaseAdapter);
    }

    @Override
    public void initData() {
        // The cast holds only because createPresenter returns a ChatListPresenter. Its model is
        // then cast to DiseaseApi for the load call.
        ChatListPresenter diseasePresenter = (ChatListPresenter) presenter;
        Observable<BaseBean<List<DiseaseBean>>> observable =
                ((DiseaseApi) diseasePresenter.getModel()).loadAllDiseases();
        RxUtils.apply(diseasePresenter.getView(), observable)
                .subscribe(new PagedListCallback2(diseasePresenter, diseasePresenter.getContext()));
    }

    @Override
    public void initListener() {
        // Clicks on grid items are routed through a dispatcher bound to this activity.
        diseaseAdapter.clickListener = new UiEventDispatcher(this);

    }


    @Override
    public void showDiseaseList(List<DiseaseBean> beans, int position) {
        diseaseList.clear();
        diseaseList.addAll(beans);
        diseaseAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
