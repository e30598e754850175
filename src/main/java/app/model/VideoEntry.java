/*
 * Holds a title and genre fixed at construction, plus an expanded flag that starts false and is
 * the only field that can change afterwards.
 */
package app.model;

public class VideoEntry {
    private String title;
    private String genre;
    private boolean expanded;

    public VideoEntry(String title, String genre) {
        this.title = title;
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
