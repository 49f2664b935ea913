/*
 * Checks how BaseObserver reports to a BaseView: a refused response's message is shown once, and
 * only when onSuccess does not itself show a toast; a failed request with the loading dialog
 * enabled runs loading, hidden, then the network error message. Screen records every view call in
 * order, and Recorder records each value passed to onSuccess.
 */
package observer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lanrafen.gwo.bean.BaseBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import mvp.BaseView;
import toast.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * Turns each view call into a string so the order of loading, hiding and errors can be
     * compared.
     */
    static class Screen implements BaseView {
        final List<String> calls = new ArrayList<>();

        @Override
        public void showLoading() {
            calls.add("loading");
        }

        @Override
        public void hideLoading() {
            calls.add("hidden");
        }

        @Override
        public void showError(String message) {
            calls.add("error " + message);
        }
    }

    /**
     * Keeps every value that reaches onSuccess and shows nothing itself.
     */
    static class Recorder extends BaseObserver<BaseBean> {
        final List<BaseBean> received = new ArrayList<>();

        Recorder(BaseView view, boolean showDialog) {
            super(view, showDialog);
        }

        @Override
        public void onSuccess(BaseBean value) {
            received.add(value);
        }
    }

    @Test
    public void aRefusedRequestsMessageShowsOnceAndNoLoadingEndsThatNeverBegan() {
        Gson gson = new Gson();
        // Code "0" is a success; count, today_count and the nested Cust_ID object check the bean's
        // field mapping.
        BaseBean ok = gson.fromJson("{\"code\":\"0\",\"msg\":\"ok\",\"count\":12,\"today_count\":3,"
                + "\"Cust_ID\":{\"Cust_ID\":\"C-7\"}}", BaseBean.class);
        BaseBean refused = gson.fromJson("{\"code\":\"-1\",\"msg\":\"密码错误\"}", BaseBean.class);
        Screen screen = new Screen();
        // With showDialog false, no loading or hidden calls may appear.
        Recorder recorder = new Recorder(screen, false);

        Observable.just(ok, refused).subscribe(recorder);

        // Both values reach onSuccess, the refused one included.
        assertEquals(List.of(ok, refused), recorder.received);
        assertEquals("a callback that shows nothing: the observer shows it", List.of("error 密码错误"), screen.calls);
        assertEquals(3, ok.getTodayCount());
        assertEquals("C-7", ok.getCustomerId().getCustomerId());

        // This onSuccess shows a toast, so the observer must not add a second error to the view.
        Observable.just(refused).subscribe(new BaseObserver<BaseBean>(screen) {
            @Override
            public void onSuccess(BaseBean value) {
                ToastUtils.show(value.getMsg());
            }
        });
        assertEquals("a callback that shows it: the observer does not", List.of("error 密码错误"), screen.calls);
    }

    @Test
    public void aFailedRequestEndsTheLoadingStateAndSaysSo() {
        Screen screen = new Screen();
        Recorder recorder = new Recorder(screen, true);

        // The IOException reaches onError, which ends the loading state and shows the network
        // failure message.
        Observable.<BaseBean>error(new IOException("unreachable")).subscribe(recorder);

        assertEquals(List.of("loading", "hidden", "error 网络连接失败，请检查网络"), screen.calls);
        assertEquals(List.of(), recorder.received);
    }
}
