package app.camera;

public class ResultCode {
    /**
     * The action value is ignored, and instances carry no state.
     */
    public ResultCode(int action) {}
}
