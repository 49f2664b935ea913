package app.click;

import java.io.PrintStream;

/**
 * 文本打印器
 *
 */
public final class TextPrinter {
    /**
     * sb keeps what is appended, so each call prints everything appended so far.
     */
    public static void appendAndPrint(StringBuilder sb, String top, String str, PrintStream printStream) {
        sb.append(top);
        sb.append(str);
        String info = sb.toString();
        printStream.println(info);
    }
}
