package model;

/** One entry of a timeline: when, what, and its marker type (2 active, 3 inactive, else plain). */
public class TimelineItem {
    public String date;
    public String message;
    public int type;

    public TimelineItem(String date, String message, int type) {
        this.date = date;
        this.message = message;
        this.type = type;
    }
}
