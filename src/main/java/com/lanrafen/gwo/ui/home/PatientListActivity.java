/*
 * Shows the patient list screen. initView requires a nonzero "patient_type" extra, sets the
 * toolbar and attaches PatientListAdapter over items, and initData clears items and ends the
 * refresh. createPresenter returns null and all three PatientView callbacks are empty, so nothing
 * in this class adds rows to items.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PatientListAdapter;
import com.lanrafen.gwo.bean.CustInfo;
import com.lanrafen.gwo.bean.PatientBean;
import com.lanrafen.gwo.bean.StatusBean;

import app.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import app.camera.UiEventDispatcher;

import app.api2.PatientView;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class PatientListActivity extends BaseActivity2 implements PatientView {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.mainPullRefreshView)
    public PullRefreshView mainPullRefreshView;

    // Adapter
    public PatientListAdapter adapter;

    public List<PatientBean> items;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_patient_list;
    }

    @Override
    public void initListener() {
        adapter.itemClickListener = new UiEventDispatcher(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The null check covers only startLoading; the lines below use mainPullRefreshView either
        // way.
        if (mainPullRefreshView != null) {
            mainPullRefreshView.startLoading();
        }
        items.clear();
        adapter.notifyDataSetChanged();
        mainPullRefreshView.finishRefresh();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "患者列表", R.color.white);
        // The value is only tested against 0. A missing extra shows an error and finishes the
        // activity, while the rest of initView still runs.
        int type = getIntent().getIntExtra("patient_type", 0);
        if (type == 0) {
            ToastUtils.showError();
            getActivity().finish();
        }
        items = new ArrayList<>();
        // The cast holds because items was just created as an ArrayList.
        adapter = new PatientListAdapter((ArrayList<PatientBean>) items, this);
        mainPullRefreshView.setAdapter(adapter);
    }

    @Override
    public void showPatients(List<PatientBean> patientBeans, int totalPages) {

    }

    @Override
    public void showPatientStatuses(List<StatusBean> statusBeans) {

    }

    @Override
    public void showCustInfo(CustInfo custInfo) {

    }
}
