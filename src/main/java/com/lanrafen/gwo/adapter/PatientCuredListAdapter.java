/*
 * Shows a list of cured patient cases, one row per PatientCuredBean, with avatar, masked name,
 * age, sex icon, disease, summary and doctor. bindItem chooses a fallback avatar by sex when no
 * head image is set and fills each text through format resources. It attaches a
 * PatientCuredClickListener with code 0 to the patient area and code 1 to the doctor area. Callers
 * set the public clickListener and doctorClickListener fields.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PatientCuredClickListener;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.PatientCuredBean;

import java.util.List;

import ui.widget.AppUtils;

public class PatientCuredListAdapter extends BaseRecyclerAdapter {

    /**
     * Callback receiving the tapped patient bean and its row position.
     */
    public interface OnPatientCuredClickListener {
        void onPatientClick(PatientCuredBean patient, int position);
    }

    /**
     * Callback receiving a doctor id and two boolean flags.
     */
    public interface OnPatientDoctorClickListener {
        void onDoctorClick(int doctorId, boolean is, boolean check);
    }

    public OnPatientCuredClickListener clickListener;
    public OnPatientDoctorClickListener doctorClickListener;

    public PatientCuredListAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every row uses the same patient layout.
        return R.layout.item_list_patient_cure;
    }

    @Override
    public BaseViewHolder createHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindItem(BaseViewHolder base, Object item, int position) {
        ViewHolder holder = (ViewHolder) base;
        // Every item in the data list must be a PatientCuredBean, or this cast throws.
        PatientCuredBean bean = (PatientCuredBean) item;

        // With no head image, a bundled avatar is chosen. If getPatientSex equals the literal
        // compared here, the male drawable is used; any other value gives the female one.
        if (StringUtils.isEmpty(bean.getHeadImg())) {
            ImageLoader2.getInstance().loadAvatar(bean.getPatientSex().equals("男") ? R.drawable.ic_male_avatar : R.drawable.ic_female_avatar, holder.patientsImage);
        } else {
            ImageLoader2.getInstance().loadAvatar(bean.getHeadImg(), holder.patientsImage);

        }
        // The name goes through StringUtils.maskString before it is placed into the name format.
        AppUtils.setFormattedText(holder.patientsName, R.string.format_value_string_name, StringUtils.maskString(bean.getPatientName()));
        // A non-empty age string is converted with StringUtils.parseIntOrZero and placed into the
        // age format.
        if (!StringUtils.isEmpty(bean.getPatientAge())) {
            AppUtils.setFormattedText(holder.patientsAge, R.string.format_value_string_age, StringUtils.parseIntOrZero(bean.getPatientAge()));
        } else {
            // An empty age clears the text, so a recycled row does not keep the previous patient's
            // age.
            holder.patientsAge.setText("");
        }
        // The sex icon resource comes from AppUtils.sexIconRes using the same sex string as the
        // avatar choice.
        ImageLoader2.getInstance().loadImage(AppUtils.sexIconRes(bean.getPatientSex()), holder.patientsSex);

        // When StringUtils.isEmptyOrNullString reports true, only the fixed label is shown, with
        // no disease value after it.
        if (StringUtils.isEmptyOrNullString(bean.getDiseaseName())) {
            holder.patientsDisease.setText("所患疾病：");
        } else {
            AppUtils.setFormattedText(holder.patientsDisease, R.string.format_value_string_disease, bean.getDiseaseName());
        }
        // Summary and doctor name are always formatted, with no empty check, unlike age and
        // disease.
        AppUtils.setFormattedText(holder.patientsSummary, R.string.format_value_string_summary, bean.getSummary());
        AppUtils.setFormattedText(holder.patientsDoctor, R.string.format_value_string_doctor, bean.getDoctorName());

        // Listeners are reattached on each bind so that a recycled row reports its current
        // position and bean; code 0 goes to the patient area and 1 to the doctor area.
        holder.mPatientLinearLayout.setOnClickListener(new PatientCuredClickListener(this, position, bean, 0));
        holder.doctorAll.setOnClickListener(new PatientCuredClickListener(this, position, bean, 1));
    }

    /**
     * Row views assigned by PatientCuredListAdapter$ViewHolder_ViewBinding.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public LinearLayoutCompat mPatientLinearLayout;
        @BindView
        public AppCompatImageView patientsImage;
        @BindView
        public AppCompatTextView patientsName;
        @BindView
        public AppCompatImageView patientsSex;
        @BindView
        public AppCompatTextView patientsAge;
        @BindView
        public AppCompatTextView patientsDisease;
        @BindView
        public AppCompatTextView patientsSummary;
        @BindView
        public AppCompatTextView patientsDoctor;
        @BindView
        public RelativeLayout doctorAll;

        public ViewHolder(View root) {
            super(root);
        }
    }

}
