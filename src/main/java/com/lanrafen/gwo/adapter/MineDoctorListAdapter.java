/*
 * Shows a list of doctor entries, one DoctorBean per row, in the item_list_mine_doctor layout. The
 * base adapter is given the list and the context. For each row it takes the layout id, wraps the
 * inflated view in ViewHolder, and calls bindItem with the holder, the list item and its position.
 * bindItem fills in the avatar, name, rank, department and hospital, then attaches a click
 * listener that carries the adapter, the position and the bean.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DoctorBean;
import com.ruffian.library.widget.RLinearLayout;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

public class MineDoctorListAdapter extends BaseRecyclerAdapter {
    public interface DoctorListener {
    }

    public DoctorListener doctorListener;

    public MineDoctorListAdapter(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_doctor;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DoctorBean bean = (DoctorBean) item;

        // A blank head image URL falls back to the bundled male avatar drawable. Otherwise the URL
        // is loaded as an avatar into the same view.
        if (StringUtils.isEmpty(bean.getHeadImg()))
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, viewHolder.headImg);
        else ImageLoader2.getInstance().loadAvatar(bean.getHeadImg(), viewHolder.headImg);

        viewHolder.doctorName.setText(bean.getName());
        viewHolder.designation.setText(bean.getRank());

        // Both branches set visibility. If this holder hid the department for an earlier item, it
        // shows it again when the next bean has a department name.
        if (StringUtils.isEmpty(bean.getDpName())) viewHolder.department.setVisibility(View.GONE);
        else { viewHolder.department.setVisibility(View.VISIBLE); viewHolder.department.setText(bean.getDpName()); }

        viewHolder.hospital.setText(bean.getHospital());

        // The listener is built with the position at bind time, so it carries the row index this
        // item had when it was bound.
        viewHolder.mainLinearLayout.setOnClickListener(new AdapterClickListener(MineDoctorListAdapter.this, position, bean));
    }

    /**
     * Field names match the ones the ViewBinding class assigns, and its constructor fills all six
     * from the row view.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatImageView headImg;
        @BindView
        public AppCompatTextView doctorName;
        @BindView
        public AppCompatTextView designation;
        @BindView
        public AppCompatTextView department;
        @BindView
        public AppCompatTextView hospital;
        @BindView
        public RLinearLayout mainLinearLayout;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
