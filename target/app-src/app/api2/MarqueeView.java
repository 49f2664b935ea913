package app.api2;

import com.lanrafen.gwo.bean.MarqueeBean;

import java.util.List;

public interface MarqueeView extends mvp.BaseView {
    /**
     * Single callback, taking the same list type MarqueeService.getMarquees returns.
     */
    void showMarquees(List<MarqueeBean> list);
}
