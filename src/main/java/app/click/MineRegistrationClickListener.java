/*
 * Sends one tap on a registration row to one of two adapter callbacks, picked by the kind fixed in
 * the constructor. The row's position and bean are captured when the listener is built.
 */
package app.click;

import android.view.View;

import com.lanrafen.gwo.adapter.MineRegistrationListAdapter;
import com.lanrafen.gwo.bean.RegistrationBean;

/** The "add more" (kind 0) and number (kind 1) taps of a registration row, passed to the adapter's listeners. */
public final class MineRegistrationClickListener implements View.OnClickListener {
    public final int kind;
    public final MineRegistrationListAdapter adapter;
    public final int position;
    public final RegistrationBean bean;

    public MineRegistrationClickListener(MineRegistrationListAdapter adapter, int position, RegistrationBean bean, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 goes to onNumberClick. Neither listener is null-checked, so the
        // matching one must be set before a tap.
        if (kind == 0) {
            adapter.actionListener.onAddMore(position, bean);
        } else {
            adapter.itemListener.onNumberClick(position, bean);
        }
    }
}
