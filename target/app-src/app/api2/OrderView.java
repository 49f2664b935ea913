package app.api2;

import com.lanrafen.gwo.bean.OrderDetailsInfo;

import java.util.List;

import mvp.BaseView;

public interface OrderView extends BaseView {

    void showOrderDetails(List<OrderDetailsInfo> info);

    /**
     * The cancel outcome arrives as a message String, not as a code.
     */
    void showCancelResult(String message);
}
