package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DoctorBean;

import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

/**
 * Extends RecyclerView.Adapter directly and inflates its own rows. The item count always equals
 * the size of the doctors list.
 */
public class DoctorChatMessageListAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed in, not copied. Later changes to the list only show after the adapter is
     * notified.
     */
    public final List<DoctorBean> doctors;

    public DoctorChatClickListener clickListener;

    public DoctorChatMessageListAdapter(List<DoctorBean> list) {
        doctors = list;
    }

    public interface DoctorChatClickListener {

    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mDoctorLinearLayout)
        public LinearLayoutCompat mDoctorLinearLayout;
        @BindView(R.id.doctorImage)
        public AppCompatImageView doctorImage;
        @BindView(R.id.doctorName)
        public AppCompatTextView doctorName;
        @BindView(R.id.doctorTitle)
        public AppCompatTextView doctorTitle;
        @BindView(R.id.doctorDepartment)
        public AppCompatTextView doctorDepartment;
        @BindView(R.id.doctorHospital)
        public AppCompatTextView doctorHospital;
        @BindView(R.id.doctorExpert)
        public AppCompatTextView doctorExpert;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is still
        // passed so the row's XML layout params take effect.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_doctor_chat, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        ViewHolder holder2 = (ViewHolder) viewHolder;
        DoctorBean bean = doctors.get(pos);

        // When there is no head image URL, a bundled default avatar drawable is shown and no image
        // is loaded.
        if (StringUtils.isEmpty(bean.getHeadImg())) {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, holder2.doctorImage);
        } else {
            ImageLoader2.getInstance().loadAvatar(bean.getHeadImg(), holder2.doctorImage);
        }
        holder2.doctorName.setText(bean.getName());
        holder2.doctorTitle.setText(bean.getRank());

        // Each optional line is hidden when empty and made visible again otherwise. The visible
        // branch is needed because a recycled row may still be hidden from an earlier bind.
        if (StringUtils.isEmpty(bean.getDepart())) {
            holder2.doctorDepartment.setVisibility(View.GONE);
        } else {
            holder2.doctorDepartment.setVisibility(View.VISIBLE);
            holder2.doctorDepartment.setText(bean.getDepart());
        }

        if (StringUtils.isEmpty(bean.getHospital())) {
            holder2.doctorHospital.setVisibility(View.GONE);
        } else {
            holder2.doctorHospital.setVisibility(View.VISIBLE);
            holder2.doctorHospital.setText(bean.getHospital());
        }

        if (StringUtils.isEmpty(bean.getExpert())) {
            holder2.doctorExpert.setVisibility(View.GONE);
        } else {
            holder2.doctorExpert.setVisibility(View.VISIBLE);
            holder2.doctorExpert.setText(bean.getExpert());
        }

        // A new listener per bind keeps the reported position and bean in step with the recycled
        // row.
        holder2.mDoctorLinearLayout.setOnClickListener(new AdapterClickListener(this, pos, bean));
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }
}
