/*
 * Binds DoctorBean items into doctor rows of a RecyclerView by giving BaseRecyclerAdapter a row
 * layout, a ViewHolder factory and bindItem. bindItem fills the avatar, name, rank, department,
 * hospital, expertise and collection icon, and hides the optional text views when their value is
 * empty. Four areas of each row get a DoctorItemClickListener carrying this adapter, the position,
 * the bean and an integer that tells the areas apart. Four public listener fields with matching
 * callback interfaces sit on the adapter for callers to set.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.DoctorItemClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DoctorBean;

import java.util.List;

/**
 * 医生列表Adapter
 */
public class DoctorListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_doctor;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.mDoctorLinearLayout)
        public LinearLayoutCompat mDoctorLinearLayout;
        @BindView(R.id.messageTextView)
        public LinearLayoutCompat messageTextView;
        @BindView(R.id.favoriteTextView)
        public LinearLayoutCompat favoriteTextView;
        @BindView(R.id.doctorImage)
        public AppCompatImageView doctorImage;
        @BindView(R.id.doctorName)
        public AppCompatTextView doctorName;
        @BindView(R.id.doctorTitle)
        public AppCompatTextView doctorTitle;
        @BindView(R.id.doctorType)
        public AppCompatTextView doctorType;
        @BindView(R.id.doctorDepartment)
        public AppCompatTextView doctorDepartment;
        @BindView(R.id.doctorHospital)
        public AppCompatTextView doctorHospital;
        @BindView(R.id.doctorExpert)
        public AppCompatTextView doctorExpert;
        @BindView(R.id.collectionImageView)
        public AppCompatImageView collectionImageView;
        @BindView(R.id.treatmentTextView)
        public LinearLayoutCompat treatmentTextView;
        @BindView(R.id.registrationFee)
        public AppCompatTextView registrationFee;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * bindItem casts each item it receives to DoctorBean, so the list is expected to hold
     * DoctorBean instances.
     */
    public DoctorListAdapter(List listData, Context context) {
        super(listData, context);
    }

    /**
     * Callback slots that callers assign; each interface receives the row position and its
     * DoctorBean.
     */
    public OnDoctorClickListener doctorClickListener;
    public OnMessageClickListener messageClickListener;
    public OnFavoriteClickListener favoriteClickListener;
    public OnTreatmentClickListener treatmentClickListener;

    public interface OnDoctorClickListener {
        void onDoctorClick(int position, DoctorBean data);
    }

    public interface OnMessageClickListener {
        void onDoctorClick(int position, DoctorBean data);
    }

    public interface OnFavoriteClickListener {
        void onFavoriteClick(int position, DoctorBean data);
    }

    public interface OnTreatmentClickListener {
        void onFavoriteClick(int position, DoctorBean data);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object item, int position) {
        // Both casts assume the holder came from createHolder and the item is a DoctorBean; a
        // mismatch throws ClassCastException.
        ViewHolder holder = (ViewHolder) viewHolder;
        DoctorBean data = (DoctorBean) item;
        // When StringUtils.isEmpty reports no head image, the bundled ic_male_avatar drawable is
        // shown instead of a remote avatar.
        if (StringUtils.isEmpty(data.getHeadImg())){
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, holder.doctorImage);
        } else {
            ImageLoader2.getInstance().loadAvatar(data.getHeadImg(), holder.doctorImage);
        }
        holder.doctorName.setText(data.getName());
        holder.doctorTitle.setText(data.getRank());
        // The type label is hidden on every bind, whatever the bean holds.
        holder.doctorType.setVisibility(View.GONE);
        // Both branches set visibility because holders are recycled: a view hidden for one doctor
        // must be shown again for a doctor that has a department, and the hospital and expertise
        // blocks below follow the same pattern.
        if (StringUtils.isEmpty(data.getDepart())) {
            holder.doctorDepartment.setVisibility(View.GONE);
        } else {
            holder.doctorDepartment.setText(data.getDepart());
            holder.doctorDepartment.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(data.getHospital())) {
            holder.doctorHospital.setVisibility(View.GONE);
        } else {
            holder.doctorHospital.setText(data.getHospital());
            holder.doctorHospital.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(data.getExpert())) {
            holder.doctorExpert.setVisibility(View.GONE);
        } else {
            // Expertise text is trimmed, so leading or trailing whitespace in the data is not
            // displayed.
            holder.doctorExpert.setText(data.getExpert().trim());
            holder.doctorExpert.setVisibility(View.VISIBLE);
        }
        // Any nonzero custId selects the ic_collection icon; zero selects ic_collection_none.
        if (data.getCustId() != 0){
            ImageLoader2.getInstance().loadImage(R.drawable.ic_collection, holder.collectionImageView);
        } else {
            ImageLoader2.getInstance().loadImage(R.drawable.ic_collection_none, holder.collectionImageView);
        }
        // 绑定事件
        holder.mDoctorLinearLayout.setOnClickListener(new DoctorItemClickListener(this, position, data, 0));
        // New listeners are created on every bind so each captures the current position and bean;
        // the trailing integer is 0 for the whole row, 1 for favorite, 2 for message and 3 for
        // treatment.
        holder.favoriteTextView.setOnClickListener(new DoctorItemClickListener(this, position, data, 1));
        holder.messageTextView.setOnClickListener(new DoctorItemClickListener(this, position, data, 2));
        holder.treatmentTextView.setOnClickListener(new DoctorItemClickListener(this, position, data, 3));
    }

}
