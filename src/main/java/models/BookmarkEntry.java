package models;

/**
 * One stored bookmark. The favicon is Base64 PNG text, or the text "null" when the page had none.
 */
public class BookmarkEntry {
    public String id;
    public String title;
    public String url;
    public String favicon;
}
