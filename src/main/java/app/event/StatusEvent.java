/*
 * Serializable status report whose public method and tags fields map to JSON keys through fastjson
 * annotations. Each static factory builds a fresh event and sets method to a fixed name, and
 * finish also passes its envelope to EventReporter.report before returning. The tags list stays
 * null until addTag or ensureTags first runs.
 */
package app.event;

import com.alibaba.fastjson.annotation.JSONField;
import app.plugin.EventReporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 状态上报信息
 */
public class StatusEvent implements Serializable {
    @JSONField(name = "method")
    public String method;
    /**
     * 标签项列表，首次使用时预填 10 个空串
     */
    @JSONField(name = "tags")
    public List<String> tags;


    public StatusEvent() {
        // 返回值未使用
        System.currentTimeMillis();
    }

    /**
     * ensureTags runs first, so tags is never null here. Inserting at index 0 puts the newest tag
     * at the front, so on a fresh event the list goes from the ten placeholders to eleven entries,
     * with the new tag first.
     */
    public void addTag(String tag) {
        ensureTags();
        this.tags.add(0, tag);
    }


    public final void ensureTags() {
        if (null == this.tags) {
            this.tags = new ArrayList<>(10);
            tags.addAll(Arrays.asList("", "", "", "", "", "", "", "", "", ""));
        }

    }

    public static StatusEvent finish(final Envelope envelope, boolean withDetail) {
        StatusEvent event = new StatusEvent();
        event.method = "finish";

        EventReporter.report(envelope);
        return event;
    }

    public static StatusEvent uploadFinish() {
        StatusEvent report = new StatusEvent();
        report.method = "uploadFinish";
        return report;
    }

    public static StatusEvent exception(String errNumber, String errMsg, String detailedInfo) {
        StatusEvent event = new StatusEvent();
        event.method = "exception";
        return event;
    }

}
