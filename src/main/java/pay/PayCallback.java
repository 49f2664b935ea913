package pay;

/**
 * The outcome of one WeChat payment, handed to the paying screen by WXPayEntryActivity.
 */
public interface PayCallback {
    void onSuccess();

    void onCancel();
}
