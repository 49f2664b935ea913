/*
 * Shows a three-tab pager of seek-doctor, inquiry and feedback fragments and keeps two form lists
 * that the presenter fills through the FormView callbacks. initView creates the lists and the
 * adapters that wrap them. initListener then hangs click listeners on those adapters, so initView
 * has to run first. The status-based list calls and showFormError act on seekForms and
 * seekAdapter. showFormList and showFormStatus act on doctorForms and doctorAdapter.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api2.FormView;
import app.base.BaseActivity2;
import app.click.FixedPagerAdapter;
import app.handlers.MultiTargetListener;
import app.mine.handlers.ClickDispatcher;
import app.mine.handlers.MineMultiListener;
import mvp.BasePresenter;
import app.presenter.CommentPresenter2;
import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.MineFormBean;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class MineSeekDoctorListActivity extends BaseActivity2 implements FormView {
    @BindView
    public Toolbar mainToolbar;
    public static final int defaultPosition = 0;
    public List<Fragment> tabFragments;
    @BindView
    public RTextView signUp;
    // Backing list of seekAdapter; it is only ever cleared and refilled, never reassigned, so the
    // adapter keeps seeing the same instance.
    public ArrayList<MineFormBean> seekForms;
    // Backing list of doctorAdapter, kept the same way as seekForms.
    public ArrayList<MineFormBean> doctorForms;
    @BindView
    public TabLayout menuTabLayout;
    @BindView
    public ViewPager viewPager;
    public ArrayList<MineFormBean> pendingForms;
    public MineNewFormListAdapter seekAdapter;
    public MineNewFormListAdapter doctorAdapter;


    @Override
    public BasePresenter createPresenter() {
        return new CommentPresenter2();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_seek_doctor_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new ClickDispatcher(this));
        // The two adapters get different click handlers, each built around this activity.
        this.seekAdapter.formClickListener = new MultiTargetListener(this);
        this.doctorAdapter.formClickListener = new MineMultiListener(this);
    }

    @Override
    public void initView() {
        App.instance2.getCustKey();
        setToolbar(this.mainToolbar,"寻医信息",R.color.white);
        // Titles are passed to the pager adapter alongside tabFragments in the same order, so the
        // resource array lines up with the three fragments added below.
        List<String> titles = Arrays.asList(this.getResources().getStringArray(R.array.seek_doctor_title_text));
        this.tabFragments = new ArrayList();
        MineSeekDoctorFragment mineSeekDoctorFragment =new MineSeekDoctorFragment() ;
        // Each fragment is given an empty Bundle as its arguments.
        Bundle bundle0=new Bundle();
        mineSeekDoctorFragment.setArguments(bundle0);
        this.tabFragments.add(mineSeekDoctorFragment);
        MineInquiryFragment mineInquiryFragment= new MineInquiryFragment();
        Bundle bundle1=new Bundle();
        mineInquiryFragment.setArguments(bundle1);
        this.tabFragments.add(mineInquiryFragment);
        MineFeedBackFragment mineFeedBackFragment= new MineFeedBackFragment();
        Bundle bundle2=new Bundle();
        mineFeedBackFragment.setArguments(bundle2);
        this.tabFragments.add(mineFeedBackFragment);

        this.seekForms = new ArrayList();
        this.doctorForms = new ArrayList();
        this.pendingForms = new ArrayList();
        // The adapters hold these exact list objects, which is why the show methods below mutate
        // the lists in place and then notify.
        this.seekAdapter=new MineNewFormListAdapter(this.seekForms,this);
        this.doctorAdapter=new MineNewFormListAdapter(this.doctorForms,this);
        new MineNewFormListAdapter(this.pendingForms,this);
        // the three tabs go to the pager with their titles
        this.viewPager.setAdapter(new FixedPagerAdapter(getSupportFragmentManager(), this.tabFragments, titles));
        // Builds the tabs from the pages of the adapter just set, so it must follow setAdapter.
        this.menuTabLayout.setupWithViewPager(this.viewPager);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showFormList(List<MineFormBean> list, int type) {
        this.doctorForms.clear();
        this.doctorForms.addAll(list);
        this.doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFormResult(int formId) {
    }

    @Override
    public void showFormHistory(List<MineFormBean> list, int formId) {
    }

    @Override
    public void showFormError(int formId) {
        // With an int argument, List.remove takes a position, not a value: formId 2 drops the
        // third entry, and a position outside the list throws IndexOutOfBoundsException.
        // notifyItemChanged then refreshes the row now at that position.
        this.seekForms.remove(formId);
        this.seekAdapter.notifyItemChanged(formId);
        ToastUtils.show("删除成功");
    }

    @Override
    public void showFormStatus(int formId) {
        // Same position-based removal as showFormError, applied to doctorForms and doctorAdapter.
        this.doctorForms.remove(formId);
        this.doctorAdapter.notifyItemChanged(formId);
        ToastUtils.show("删除成功");
    }

    @Override
    public void showFormListByStatus(List<MineFormBean> list, int formId) {
        // Clear then addAll keeps the list object seekAdapter holds; notifyDataSetChanged redraws
        // all rows.
        this.seekForms.clear();
        this.seekForms.addAll(list);
        this.seekAdapter.notifyDataSetChanged();
    }
}
