/*
 * Shows the details of one form, identified by the "id" intent extra, as a list of caption and
 * value rows plus a note in an edit text, with a submit button handled by ClickActionDispatcher.
 * initView reads formId and finishes the screen if it is empty. initData sends two independent
 * requests through the MinePresenter's model, each scheduled by RxUtils.applySchedulers and
 * subscribed with its own callback object. showMineFormItems turns the returned items into
 * KeyValuePair rows, and showMineFormNote fills the note field.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.lanrafen.gwo.bean.MineFormItemBean;
import com.ruffian.library.widget.RTextView;

import app.api2.MineFormItemApi;
import app.api2.MineFormItemView;

import app.camera.RxUtils;

import java.util.ArrayList;
import java.util.List;

import app.mine.handlers.ClickActionDispatcher;

import mvp.BasePresenter;

import app.presenter.ListCallback;
import app.presenter.MineNoteCallback;
import app.presenter.MinePresenter;

import toast.ToastUtils;

import app.util2.StringUtils;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class MineFormDetailsActivity extends BaseActivity2 implements MineFormItemView {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.postSubmit)
    public RTextView postSubmit;
    @BindView(R.id.list1)
    public RecyclerView list1;

    @BindView(R.id.valueTextView)
    public AppCompatEditText valueTextView;

    public ArrayList<KeyValuePair> items;
    public KeyValueListAdapter adapter;
    /**
     * Read from the intent in initView and used as the key for both requests in initData.
     */
    public String formId;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public BasePresenter createPresenter() {
        return new MinePresenter();
    }


    /**
     * finish() in initView does not stop this method from being reached, so it checks formId
     * itself and sends no request when it is empty.
     */
    @Override
    public void initData() {
        if (StringUtils.isEmpty(formId)) {
            return;
        }
        MinePresenter itemsPresenter = (MinePresenter) presenter;
        // Item request; its result is handled by ListCallback.
        Observable<BaseBean<List<MineFormItemBean>>> itemsCall =
                ((MineFormItemApi) itemsPresenter.getModel()).getMineFormItems(formId);
        RxUtils.applySchedulers(itemsPresenter.getView(), itemsCall)
                .subscribe(new ListCallback(itemsPresenter, itemsPresenter.getContext()));
        MinePresenter notePresenter = (MinePresenter) presenter;
        // Note request, sent without waiting for the item request; MineNoteCallback handles its
        // result.
        Observable<BaseBean<MineFormItemBean.MineFormNoteBean>> noteCall =
                ((MineFormItemApi) notePresenter.getModel()).getMineFormNote(formId);
        RxUtils.applySchedulers(notePresenter.getView(), noteCall)
                .subscribe(new MineNoteCallback(notePresenter, notePresenter.getContext()));
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "问诊单详情", R.color.white);
        formId = getIntent().getStringExtra("id");
        // finish() does not return, so the adapter and list are still set up below.
        if (StringUtils.isEmpty(formId)) {
            ToastUtils.showError();
            getActivity().finish();
        }
        items = new ArrayList<>();
        adapter = new KeyValueListAdapter(items, this);

        App app = App.instance2;
        app.setupLinearRecycler(app, list1, adapter);
        list1.setItemAnimator(new DefaultItemAnimator());
        list1.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initListener() {
        postSubmit.setOnClickListener(new ClickActionDispatcher(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_form_details;
    }

    /**
     * Rebuilds the rows from scratch, so an empty datas leaves the list empty.
     */
    @Override
    public void showMineFormItems(List<MineFormItemBean> datas) {
        items.clear();
        ArrayList<KeyValuePair> temp = new ArrayList<>();
        for (MineFormItemBean item : datas) {
            temp.add(new KeyValuePair(item.getCaption(), item.getValue()));
        }
        items.addAll(temp);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMineFormNote(MineFormItemBean.MineFormNoteBean data) {
        valueTextView.setText(data.getNote());
    }


}
