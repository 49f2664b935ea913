/*
 * Shows the list of open appointment slots for the id passed in the launching intent's "id" extra.
 * initView reads the id, closes the screen if it is missing, and sets up the RecyclerView with an
 * adapter over registeredList. initListener then wires the sign-up button and the adapter's item
 * listener. initData asks the PostDetailPresenter's API for the list and subscribes a
 * RegisteredListCallback. The result comes back through showRegisteredList, which refills the same
 * list in place and redraws the adapter.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.RegisteredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.RegisteredBean;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.camera.RxUtils;
import app.camera.UiEventDispatcher;

import app.click.DispatchClickListener;

import app.api2.RegisteredView;

import app.presenter.PostDetailPresenter;
import presenters.RegisteredListCallback;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 预约列表 活动
 */
@SuppressLint("NonConstantResourceId")
public class RegisteredListActivity extends BaseActivity2 implements RegisteredView {

  @BindView(R.id.mainToolbar)
  public Toolbar mainToolbar;
  @BindView(R.id.inquiryRecyclerView)
  public RecyclerView inquiryRecyclerView;
  @BindView(R.id.signUp)
  public RTextView signUp;

  /**
   * Created in initView; initListener sets its listener, so initView must run before initListener
   * or this is still null.
   */
  public RegisteredListAdapter registeredAdapter;
  /**
   * Holds the intent's "id" extra, or DEFAULT_STATE when it is absent; initData sends it as the
   * list request key.
   */
  public int registeredId;
  /**
   * The same list object is handed to the adapter, so showRegisteredList mutates it rather than
   * assigning a new one.
   */
  public ArrayList<RegisteredBean> registeredList;

  @Override
  public BasePresenter createPresenter() {
    return new PostDetailPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_registered_list;
  }


  @Override
  public void initListener() {
    signUp.setOnClickListener(new DispatchClickListener(this));

    // 设置列表点击事件
    registeredAdapter.listener = new UiEventDispatcher(this);
  }

  @Override
  public void initData() { //此处为列表显示内容代码
    // 数据加载
    PostDetailPresenter presenter = (PostDetailPresenter) this.presenter;
    int registeredId = this.registeredId;
    // The presenter's API is cast to RegisteredApi to reach getRegisteredList.
    Observable<BaseBean<List<RegisteredBean>>> observable = ((app.api2.RegisteredApi) presenter.getApi()).getRegisteredList(registeredId);
    // Binding to the presenter's lifecycle ties the request to it before the callback is
    // subscribed.
    RxUtils.bind(presenter.getLifecycle(), observable)
      .subscribe(new RegisteredListCallback(presenter, presenter.getView()));
  }


  @Override
  public void initView() {
    // 初始化 registeredId
    this.registeredId = getIntent().getIntExtra("id", DEFAULT_STATE);
    // A missing "id" extra yields 0, so 0 means no id was supplied and the screen is closed.
    if (registeredId == DEFAULT_STATE) {
      ToastUtils.cancel();
      App.instance2.close(getActivity());
    }
    setToolbar(mainToolbar, "可预约列表", R.color.white);
    registeredList = new ArrayList<>();
    registeredAdapter = new RegisteredListAdapter(registeredList, this);
    App.instance2.setupLinearRecyclerForContext(App.instance2, inquiryRecyclerView, registeredAdapter);
    inquiryRecyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  @Override
  public void showRegisteredList(List<RegisteredBean> resultList) {
    // A null resultList would throw in addAll; an empty one leaves the list blank.
    registeredList.clear();
    registeredList.addAll(resultList);
    registeredAdapter.notifyDataSetChanged();
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

  /**
   * Sentinel for a missing id; it must differ from any real id the intent can carry.
   */
  public static final int DEFAULT_STATE = 0;
}
