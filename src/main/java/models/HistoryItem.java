package models;

/**
 * One history entry. The thumbnail is the page's favicon as Base64 PNG text; the date is dd-MM-yyyy.
 */
public class HistoryItem {
    public String title;
    public String url;
    public String thumbnail;
    public String date;
}
