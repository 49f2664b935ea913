package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DepartmentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.click.DispatchClickListener;
import app.click.MultiClickListener;
import app.util2.ImageLoader2;

import java.util.List;

/**
 * Home grid of departments whose first and last cells are fixed entries rather than data.
 */
public class DepartmentHomeListAdapter extends BaseRecyclerAdapter {

  public DepartmentHomeListAdapter.ItemClickListener itemListener;
  public DepartmentHomeListAdapter.HelpClickListener helpListener;
  public DepartmentHomeListAdapter.MoreClickListener moreListener;
  /**
   * This is the same list handed to the base class, so beans.size() counts the items being bound.
   */
  public final List<DepartmentBean> beans;

  public DepartmentHomeListAdapter(List<DepartmentBean> dataList, Context context) {
    super(dataList, context);
    this.beans = dataList;
  }

  public interface ItemClickListener {
  }

  public interface HelpClickListener {
  }

  public interface MoreClickListener {
  }

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_list_disease_icon;
  }

  @Override
  public BaseViewHolder createHolder(View itemView) {
    return new DepartmentHomeListAdapter.ViewHolder(itemView);
  }

  @Override
  public void bindItem(@NonNull BaseViewHolder holder, Object item, int index) {
    DepartmentHomeListAdapter.ViewHolder viewHolder = (DepartmentHomeListAdapter.ViewHolder) holder;
    DepartmentBean bean = (DepartmentBean) item;

    // The first item is the urgent-help entry and the last one the "more" entry
    if (index == 0) {
      ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_home_urgent_help, viewHolder.homeDiseaseImageView);
      viewHolder.homeDiseaseTextView.setText("紧急求助");
      viewHolder.homeDiseaseTextView.setTextColor(context.getResources().getColor(R.color.color_FF4B00));
      // The fixed cells use their own listeners instead of AdapterClickListener, so their clicks
      // carry no index or bean.
      viewHolder.mainLinearLayout.setOnClickListener(new MultiClickListener(this));
    } else if (index == beans.size() - 1) {
      ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_home_more_icon, viewHolder.homeDiseaseImageView);
      viewHolder.homeDiseaseTextView.setText("更多");
      viewHolder.homeDiseaseTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
      viewHolder.mainLinearLayout.setOnClickListener(new DispatchClickListener(this));
    } else {
      ImageLoader2.getInstance().loadImage(bean.getPic(), viewHolder.homeDiseaseImageView);
      viewHolder.homeDiseaseTextView.setText(bean.getName());
      // Only middle cells report their index and bean on click.
      viewHolder.mainLinearLayout.setOnClickListener(new AdapterClickListener(this, index, bean));
    }

  }

  @SuppressLint("NonConstantResourceId")
  public static class ViewHolder extends BaseViewHolder {
    @BindView
    public LinearLayoutCompat mainLinearLayout;
    @BindView
    public AppCompatImageView homeDiseaseImageView;
    @BindView
    public AppCompatTextView homeDiseaseTextView;

    public ViewHolder(@NonNull View v) {
      super(v);
    }


  }

}
