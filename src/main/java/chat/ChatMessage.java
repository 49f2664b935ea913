package chat;

/**
 * One line of a live room's chat: who (with the separator, e.g. "系统："), what was said, and the
 * speaker's avatar address (empty when none).
 */
public class ChatMessage {
    private final String name;
    private final String content;
    private final String headImg;

    public ChatMessage(String name, String content, String headImg) {
        this.name = name;
        this.content = content;
        this.headImg = headImg;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
