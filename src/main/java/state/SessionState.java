package state;

import com.lanrafen.gwo.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages kept in memory for the running session: messageInfos feeds the system message list and
 * messages the label picker.
 */
public final class SessionState {
    public static final List<MessageInfo> messageInfos = new ArrayList<>();
    public static final List<MessageInfo> messages = new ArrayList<>();

    private SessionState() {
    }
}
