/*
 * Shows one collection record, chosen by the "id" intent extra, as three key/value lists plus a
 * memo line. initView reads the id and finishes at once with a data-error toast when it is empty.
 * Otherwise it styles the toolbar and gives each of the three RecyclerViews its own backing list
 * and KeyValueListAdapter. initData fetches the record through the presenter's model, and the
 * answer comes back through the CollectionDetailsView method showCollectionDetails. That method
 * refills the three lists in place and sets the memo. initData reads collectionId, which initView
 * sets, so initView has to run first.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.lanrafen.gwo.bean.MineCollectionDetailsBean;

import app.base.BaseActivity2;

import java.util.ArrayList;

import mvp.BasePresenter;

import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import app.camera.RxUtils;

import app.api2.CollectionDetailsService;
import app.api2.CollectionDetailsView;

import io.reactivex.Observable;

import app.presenter.CollectionDetailCallback;
import app.presenter.ChatPresenterFactory;

@SuppressLint("NonConstantResourceId")
public class MineCollectionDetailsActivity extends BaseActivity2 implements CollectionDetailsView {

    @BindView (R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView (R.id.listRecyclerView1)
    public RecyclerView listRecyclerView1;  //生活信息
    @BindView (R.id.listRecyclerView2)
    public RecyclerView listRecyclerView2; //基本信息
    @BindView (R.id.listRecyclerView3)
    public RecyclerView listRecyclerView3;  //残疾信息
    @BindView (R.id.memoTextView)
    public AppCompatTextView memoTextView;
    /**
     * Taken from the intent in initView. An empty value stops both the view setup and the network
     * request.
     */
    public String collectionId;
    public KeyValueListAdapter lifeInfoAdapter;
    public KeyValueListAdapter baseInfoAdapter;
    public KeyValueListAdapter disInfoAdapter;
    /**
     * Each list is handed to its adapter once and never replaced. Updates change its contents, so
     * the adapter always sees the current data.
     */
    public ArrayList<KeyValuePair> lifeInfoList;
    public ArrayList<KeyValuePair> baseInfoList;
    public ArrayList<KeyValuePair> disInfoList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collection_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ChatPresenterFactory();
    }

    @Override
    public void initData() {
        // With no id, no request is made. This covers the case where initView has already finished
        // the screen because the extra was missing.
        if (StringUtils.isEmpty(collectionId)) {
            return;
        }
        ChatPresenterFactory detailsPresenter = (ChatPresenterFactory) presenter;
        Observable<BaseBean<MineCollectionDetailsBean>> observable =
                ((CollectionDetailsService) detailsPresenter.getModel()).getCollectionDetails(collectionId);
        RxUtils.bindLifecycle(detailsPresenter.getLifecycleProvider(), observable)
                .subscribe(new CollectionDetailCallback(detailsPresenter, detailsPresenter.getView()));
    }

    @Override
    public void initView() {
        collectionId = getIntent().getStringExtra("id");
        if (StringUtils.isEmpty(collectionId)) {
            ToastUtils.showDataError();
            // Returning here leaves the lists and adapters null. The guard in initData keeps a
            // request from being made, so showCollectionDetails never reaches them.
            getActivity().finish();
            return;
        }
        StatusBarUtils2.setStatusBarFontDark(this, false);
        setToolbarWhite(mainToolbar, "采集详情");
        StatusBarUtils.setupAsBackButtonToolbar(this, mainToolbar);

        // The list is created before its adapter because the adapter is built around this exact
        // instance.
        lifeInfoList = new ArrayList<>();
        lifeInfoAdapter = new KeyValueListAdapter(lifeInfoList, this);
        // The application instance is used as the context for the layout setup, while the adapter
        // and divider use this activity.
        App.instance.setupLinearRecyclerForContext(App.instance, listRecyclerView1, lifeInfoAdapter);
        listRecyclerView1.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        baseInfoList = new ArrayList<>();
        baseInfoAdapter = new KeyValueListAdapter(baseInfoList, this);
        App.instance.setupLinearRecyclerForContext(App.instance, listRecyclerView2, baseInfoAdapter);
        listRecyclerView2.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        disInfoList = new ArrayList<>();
        disInfoAdapter = new KeyValueListAdapter(disInfoList, this);
        App.instance.setupLinearRecyclerForContext(App.instance, listRecyclerView3, disInfoAdapter);
        listRecyclerView3.setItemAnimator(new DefaultItemAnimator());
        listRecyclerView3.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }



    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showCollectionDetails(MineCollectionDetailsBean collection) {
        // clear followed by addAll replaces the contents but keeps the list object the adapter
        // holds. If 5 old items are replaced by 3 new ones, the list ends with exactly 3, and
        // notifyDataSetChanged redraws the whole list.
        lifeInfoList.clear();
        lifeInfoList.addAll(collection.getLifeInfo());
        lifeInfoAdapter.notifyDataSetChanged();
        baseInfoList.clear();
        baseInfoList.addAll(collection.getBaseInfo());
        baseInfoAdapter.notifyDataSetChanged();
        disInfoList.clear();
        disInfoList.addAll(collection.getDisInfo());
        disInfoAdapter.notifyDataSetChanged();
        // The memo is the only part not backed by a list, so it is set straight on the text view.
        memoTextView.setText(collection.getCustInfo().getHYMS());
    }
}
