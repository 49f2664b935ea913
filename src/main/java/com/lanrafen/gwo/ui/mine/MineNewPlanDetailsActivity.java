/*
 * Shows a plan's details for the id passed in the intent extra "id". initView checks the id, sets
 * up a three-column photo grid and a vertical key-value list, and initData asks ScalarsPresenter
 * to load data for that id. The presenter reports back through showScalarsResult and
 * showScalarsError, which are empty here. initListener uses photoAdapter, so it depends on
 * initView having run first.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseScalarsBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;
import app.mine.handlers.ClickActionDispatcher;
import app.mine.handlers.MineMultiListener;
import app.util2.DensityUtils;
import app.util2.StringUtils;
import app.api2.BaseScalarsView;
import app.presenter.ScalarsPresenter;

import mvp.BasePresenter;

import app.form.GridSpacingDecoration;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MineNewPlanDetailsActivity extends BaseActivity2 implements BaseScalarsView {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.memoTextView1)
    public AppCompatTextView memoTextView1;

    @BindView(R.id.memoTextView2)
    public AppCompatTextView memoTextView2;

    @BindView(R.id.memoTextView3)
    public AppCompatTextView memoTextView3;

    @BindView(R.id.signUp)
    public RTextView signUp;

    @BindView(R.id.detailsRecyclerView)
    public RecyclerView detailsRecyclerView;

    @BindView(R.id.patientPhotos)
    public RecyclerView patientPhotos;

    /**
     * Created in initView and given its item listener in initListener.
     */
    public BaseImageAdapter photoAdapter;

    /**
     * Read from the "id" extra. When it is null or empty, initData skips the presenter call.
     */
    public String planId;

    @Override
    public BasePresenter createPresenter() {
        // initData casts presenter to ScalarsPresenter, and that cast holds only because this
        // method creates one.
        return new ScalarsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_new_plan_details;
    }

    @Override
    public void initView() {
        planId = getIntent().getStringExtra("id");
        // finish() does not stop this method, so the remaining view setup still runs for an empty
        // id. The check in initData is what keeps the load from starting.
        if (StringUtils.isEmpty(planId)) {
            ToastUtils.show();
            getActivity().finish();
        }
        setToolbar(mainToolbar, "方案详情", R.color.white);

        ArrayList<String> photos = new ArrayList<>();
        // Starts with an empty list, and the second argument, 9, is passed to BaseImageAdapter
        // unchanged.
        photoAdapter = new BaseImageAdapter(photos, 9);
        patientPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        // The first argument, 3, matches the GridLayoutManager span count. Both 5dp gaps are
        // converted to pixels with DensityUtils.
        patientPhotos.addItemDecoration(new GridSpacingDecoration(
                3, DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F), false));
        patientPhotos.setAdapter(photoAdapter);

        ArrayList<KeyValuePair> list = new ArrayList<>();
        // The list starts empty and nothing in this class adds entries to it.
        KeyValueListAdapter adapter = new KeyValueListAdapter(list, this);
        App.instance2.setupLinearRecyclerForContext(App.instance2, detailsRecyclerView, adapter);
        detailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A vertical divider is drawn between rows of the details list.
        detailsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    @Override
    public void initData() {
        if (StringUtils.isEmpty(planId)) {
            return;
        }
        ((ScalarsPresenter) presenter).loadScalars(planId);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        // Needs photoAdapter from initView, otherwise this line would throw a
        // NullPointerException.
        photoAdapter.itemListener = new MineMultiListener(this);
        signUp.setOnClickListener(new ClickActionDispatcher(this));
    }

    @Override
    public void showScalarsResult(BaseScalarsBean value) {

    }

    @Override
    public void showScalarsError(BaseScalarsBean value) {

    }
    public static final int zeroFlag = 0;
}
