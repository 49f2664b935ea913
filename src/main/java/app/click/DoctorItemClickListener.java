/*
 * Handles four kinds of click on a row of the doctor list. Each instance captures the adapter, the
 * row position, the row's DoctorBean and an action code, and when clicked forwards the position
 * and bean to one of the adapter's listener fields. If the chosen listener is null, the click is
 * ignored.
 */
package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.DoctorListAdapter;
import com.lanrafen.gwo.bean.DoctorBean;

public final class DoctorItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the doctor listener, 1 the favorite listener, 2 the message listener, and 3 or any
     * other value the treatment listener.
     */
    public final int action;
    public final DoctorListAdapter adapter;
    public final int position;
    public final DoctorBean doctor;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (this.adapter.doctorClickListener != null) {
                    this.adapter.doctorClickListener.onDoctorClick(this.position, this.doctor);
                    break;
                }
                break;
            case 1:
                if (this.adapter.favoriteClickListener != null) {
                    this.adapter.favoriteClickListener.onFavoriteClick(this.position, this.doctor);
                    break;
                }
                break;
            case 2:
                if (this.adapter.messageClickListener != null) {
                    // The message listener is called through onDoctorClick, and the treatment
                    // listener below through onFavoriteClick, so each pair shares the same
                    // callback signature.
                    this.adapter.messageClickListener.onDoctorClick(this.position, this.doctor);
                    break;
                }
                break;

            default:
                if (this.adapter.treatmentClickListener != null) {
                    this.adapter.treatmentClickListener.onFavoriteClick(this.position, this.doctor);
                    break;
                }
                break;
        }
    }

    /**
     * The action comes last among the parameters, while the fields are assigned with action first.
     */
    public DoctorItemClickListener(DoctorListAdapter adapter, int position, DoctorBean doctor, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.doctor = doctor;
    }
}
