package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.listener.RadioGroupCheckHandler;

import app.click.DispatchClickListener;
import app.click.MultiClickListener;

import app.api2.LoadingView;

import app.presenter.ConfigPresenter2;

import mvp.BasePresenter;

/**
 * 寻医问药表单 活动
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationFormActivity extends BaseActivity2 implements LoadingView {

  @BindView(R.id.mainToolbar)
  public Toolbar mainToolbar;
  @BindView(R.id.mainScrollView)
  public NestedScrollView mainScrollView;
  @BindView(R.id.lookTemplate)
  public AppCompatTextView lookTemplate;
  @BindView(R.id.name)
  public AppCompatEditText patientName;
  @BindView(R.id.tel)
  public AppCompatEditText patientTel;
  @BindView(R.id.ill)
  public AppCompatEditText patientIll;
  @BindView(R.id.ill_desc)
  public AppCompatEditText patientIllDesc;
  @BindView(R.id.height)
  public AppCompatEditText patientHeight;
  @BindView(R.id.weight)
  public AppCompatEditText patientWeight;
  @BindView(R.id.sex)
  public RadioGroup SexRadioGroup;
  @BindView(R.id.other_ills)
  public AppCompatEditText patientOtherIlls;
  @BindView(R.id.age)
  public AppCompatEditText patientAge;
  @BindView(R.id.postSubmit)
  public RTextView postSubmit;

  public String extraText;

  @Override
  public BasePresenter createPresenter() {
    return new ConfigPresenter2();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_home_registration_form;
  }

  @Override
  public void initListener() {
    SexRadioGroup.setOnCheckedChangeListener(new RadioGroupCheckHandler(this));

    lookTemplate.setOnClickListener(new DispatchClickListener(this));

    postSubmit.setOnClickListener(new MultiClickListener(this));
  }

  /**
   * Nothing is loaded, so the form opens empty.
   */
  @Override
  public void initData() {
  }

  @Override
  public void initView() {
    setToolbar(mainToolbar, "寻医报名表", R.color.white);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  /**
   * Moves the whole task to the background instead of finishing this activity. Entered values stay
   * in place unless the system destroys the activity.
   */
  @Override public void onReturn() {
    //返回时返回主页，不退出程序
    moveTaskToBack(true);
  }

  public static final int DEFAULT_STATE = 0;
  @Override
  public void hideLoading() {
    ToastUtils.show("报名成功");
    finish();
  }

  @Override
  public boolean useEventBus() {
    return false;
  }
}
