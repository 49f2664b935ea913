package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DepartmentListAdapter;
import com.lanrafen.gwo.adapter.DiseaseListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.api2.DepartmentDiseaseView;
import app.base.BaseActivity2;
import app.click.DispatchClickListener;
import app.camera.ActivityRef;
import app.camera.UiEventDispatcher;
import app.presenter.PostListPresenter;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

@SuppressLint("NonConstantResourceId")
public class DepartmentListActivity extends BaseActivity2<PostListPresenter>  implements DepartmentDiseaseView {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.departmentRecyclerView)
    public RecyclerView departmentRecyclerView;

    @BindView(R.id.diseaseRecyclerView)
    public RecyclerView diseaseRecyclerView;

    @BindView(R.id.searchRLinearLayout)
    public RLinearLayout searchRLinearLayout;

    public DepartmentListAdapter departmentAdapter;

    public ArrayList<DepartmentBean> departmentList;

    public DiseaseListAdapter diseaseAdapter;

    public ArrayList<DiseaseBean> diseaseList;

    public int departmentId;
    public int position;

    @Override
    public PostListPresenter createPresenter() {
        return new PostListPresenter();
    }

    @Override
    public void initListener() {
        searchRLinearLayout.setOnClickListener(new DispatchClickListener(this));

        departmentAdapter.clickListener = new UiEventDispatcher(this);
        diseaseAdapter.clickListener = new ActivityRef(this);

    }

    @Override
    public void initView() {

        // A missing "idInt" extra falls back to 0, which is also the id given to the "不限科室" entry
        // below.
        departmentId = getIntent().getIntExtra("idInt", DEFAULT_VALUE);
        // The position indexes the list built in showDepartments, where the server entries start
        // at 1 because index 0 is the "不限科室" entry.
        position = getIntent().getIntExtra("position", DEFAULT_VALUE);

        //状态栏背景色
        StatusBarUtils2.setLightStatusBar(this, false);

        setToolbarWhite(mainToolbar, "选择科室");
        StatusBarUtils.applyToolbarInset(this, mainToolbar);

        // The adapter holds this same list instance, so showDepartments clears and refills it in
        // place rather than replacing it.
        departmentList = new ArrayList<>();
        departmentAdapter = new DepartmentListAdapter(departmentList, this);
        App.instance.setupLinearRecyclerForContext(App.instance, departmentRecyclerView, departmentAdapter);
        departmentRecyclerView.setItemAnimator(new DefaultItemAnimator());

        diseaseList = new ArrayList<>();
        diseaseAdapter = new DiseaseListAdapter(diseaseList, this);
        App.instance.setupLinearRecyclerForContext(App.instance, diseaseRecyclerView, diseaseAdapter);
        diseaseRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_department_list;
    }

    @Override
    public void initData() {
        // Departments and the diseases for departmentId are requested together; each result
        // arrives through showDepartments or showDiseases.
        PostListPresenter postListPresenter = presenter;
        postListPresenter.loadPosts();
        postListPresenter.loadPostsByType(departmentId);
    }

    /**
     * Replaces the whole list, with the "不限科室" entry always first and the server results after it.
     */
    @Override
    public void showDepartments(List<DepartmentBean> departments) {
        departmentList.clear();

        //添加不限科室
        DepartmentBean departmentBean = new DepartmentBean(0, "不限科室", "", 0, false);
        departmentList.add(departmentBean);

        departmentList.addAll(departments);
        departmentAdapter.notifyDataSetChanged();
        if (departmentList.size() > 0)
            selectDepartment(position);
    }

    @Override
    public void showDiseases(List<DiseaseBean> diseases) {
        diseaseList.clear();
        diseaseList.addAll(diseases);
        diseaseAdapter.notifyDataSetChanged();
    }

    /**
     * Single selection: every entry is cleared before one is marked, so only one entry is
     * clickable afterwards. position must be between 0 and size - 1, or get() throws
     * IndexOutOfBoundsException.
     */
    public final void selectDepartment(int position) {
        for (int i = 0; i < departmentList.size(); i++) {
            departmentList.get(i).setClickable(false);
        }
        departmentList.get(position).setClickable(true);
        departmentAdapter.notifyDataSetChanged();
    }
}
