/*
 * Shows departments as a four-column grid of icons. The presenter is asked to load the data, and
 * its showDepartments callback refills the list the adapter was built on. initView must create the
 * adapter before initListener attaches the click handler to it. The disease callback required by
 * the view interface does nothing on this screen.
 */
package com.lanrafen.gwo.ui.department;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.DepartmentDiseaseView;
import app.base.BaseActivity2;
import app.camera.ActivityRef;
import app.click.MultiClickListener;
import app.presenter.PostListPresenter;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DepartmentIconListAdapter;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

import app.form.GridSpacingDecoration;

@SuppressLint("NonConstantResourceId")
public class DepartmentIconListActivity extends BaseActivity2<PostListPresenter> implements DepartmentDiseaseView {
    public static final int defaultId = 0;
    /**
     * The adapter is null until initView runs, so initListener depends on initView having run
     * first.
     */
    public DepartmentIconListAdapter adapter;
    /**
     * The same list object is given to the adapter; it is refreshed in place so the adapter keeps
     * seeing the current data.
     */
    public ArrayList<DepartmentBean> departments;


    @BindView(R.id.diseaseRecyclerView)
    public RecyclerView diseaseRecyclerView;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.signUp)
    public RTextView signUp;

    @Override
    public PostListPresenter createPresenter() {
        return new PostListPresenter();
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new MultiClickListener(this));
        // Item clicks are handled through an ActivityRef built around this activity and stored
        // directly on the adapter.
        adapter.clickListener = new ActivityRef(this);
    }

    @Override
    public void initData() {
        presenter.loadPosts();
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "全部疾病", R.color.white);

        departments = new ArrayList<>();
        adapter = new DepartmentIconListAdapter(departments, this);
        // Four columns here must match the span count of 4 given to the spacing decoration on the
        // next line.
        diseaseRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        diseaseRecyclerView.addItemDecoration(new GridSpacingDecoration(4, 20, 0, false));
        diseaseRecyclerView.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_disease_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showDiseases(List<DiseaseBean> diseaseBeans) { }

    // 科室显示
    @Override
    public void showDepartments(List<DepartmentBean> departmentBeans) {
        // The list is cleared and refilled rather than replaced, which keeps the adapter's
        // reference valid; a full refresh then redraws every cell.
        departments.clear();
        departments.addAll(departmentBeans);
        adapter.notifyDataSetChanged();
    }
}
