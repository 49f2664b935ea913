/*
 * Lists PatientCuredBean records for one patient, a page at a time, in a pull-to-refresh view.
 * initView reads the patient id from the intent and attaches the adapter over items. loadData asks
 * the PatientCuredApi model behind CollectionPresenter for page pageNumber and subscribes a
 * PagedListCallback5 bound to the view lifecycle. showCuredPatients then fills items, advances
 * pageNumber and reports hasMore to the view. Pull-down calls loadData(true) and pull-up calls
 * loadData(false), and both share pageNumber and hasMore.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import app.camera.ActivityRef;
import app.camera.RxUtils;

import app.click.MultiClickListener;

import app.api2.PatientCuredApi;
import app.api2.PatientCuredView;

import io.reactivex.Observable;

import app.presenter.CollectionPresenter;
import app.presenter.PagedListCallback5;

import mvp.BasePresenter;

@SuppressLint("NonConstantResourceId")
public class PatientCuredListActivity extends BaseActivity2 implements PatientCuredView {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.mainPullRefreshView)
    public PullRefreshView mainPullRefreshView;

    @BindView(R.id.signUp)
    public RTextView signUp;

    // Adapter
    public PatientImprovedListAdapter adapter;

    /**
     * Same list object the adapter was built with; it must stay an ArrayList because of the cast
     * in initView.
     */
    public List<PatientCuredBean> items;
    /**
     * Next page to request; loadData(true) resets it to 1 and showCuredPatients increments it.
     */
    public int pageNumber = 1;
    public int patientId;
    /**
     * Set to false once a short page arrives; after that, load-more requests are skipped until a
     * refresh sets it back to true.
     */
    public boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_disease_patient_cure;
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new MultiClickListener(this));
        adapter.clickListener = new ActivityRef(this);
        mainPullRefreshView.setOnRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    public void initData() {
        loadData(true);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // A missing extra yields 0. That shows an error and finishes, but finish does not return
        // early, so the rest of initView still runs.
        patientId = getIntent().getIntExtra("idInt", 0);
        if (patientId == 0) {
            ToastUtils.showError();
            getActivity().finish();
        }
        setToolbar(mainToolbar, "好转病例", R.color.white);
        items = new ArrayList<>();
        // The cast holds because items was created as an ArrayList on the line above.
        adapter = new PatientImprovedListAdapter((ArrayList<PatientCuredBean>) items, getActivity());
        mainPullRefreshView.setAdapter(adapter);
    }

    public final void loadData(boolean loadRefresh) {
        // A refresh always starts over at page 1 and reopens paging, even after the last page was
        // reached.
        if (loadRefresh) {
            pageNumber = 1;
            hasMore = true;
        }
        // Load-more with hasMore false sends no request and leaves the view's loading state
        // untouched.
        if (loadRefresh || hasMore) {
            if (mainPullRefreshView != null) {
                mainPullRefreshView.startLoading();
                CollectionPresenter curedPresenter = (CollectionPresenter) presenter;
                Observable<BaseBean<List<PatientCuredBean>>> request =
                        ((PatientCuredApi) curedPresenter.getModel()).loadCuredPatients(patientId, pageNumber);
                RxUtils.bindLifecycle(curedPresenter.getView(), request)
                        .subscribe(new PagedListCallback5(curedPresenter, curedPresenter.getContext(), pageNumber));
            }
        }
    }

    @Override
    public void showCuredPatients(List<PatientCuredBean> patientBeans, int totalPages) {
        // Page 1 replaces the list contents instead of adding to them.
        if (pageNumber == 1) {
            items.clear();
        }
        // A page with fewer than 40 rows is taken as the last one; for example, 12 rows sets
        // hasMore to false.
        if (patientBeans.size() < 40) {
            hasMore = false;
        }
        // Rows are appended and the page counter advanced only while pageNumber is not above
        // totalPages.
        if (pageNumber <= totalPages) {
            items.addAll(patientBeans);
            pageNumber++;
        }
        // Ends the loading state and tells the view whether more pages can follow.
        mainPullRefreshView.setComplete(hasMore);
    }
}
