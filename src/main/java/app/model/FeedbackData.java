/*
 * Carries feedback text and a sender email, sent as the body of the feedback request and read back
 * as its response. The result handler judges success only by whether the content is non-null.
 */
package app.model;

import java.util.Objects;

/**
 * Data class FeedbackData.
 */
public final class FeedbackData {

    private String content;
    private String email;

    public FeedbackData(String content, String email) {
        this.content = content;
        this.email = email;
    }

    public final String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackData)) {
            return false;
        }
        FeedbackData other = (FeedbackData) o;
        return Objects.equals(content, other.content) && Objects.equals(email, other.email);
    }

    @Override
    public int hashCode() {
        // The first field's hash times 31 plus the second's, with a null field counted as 0.
        int result = (content != null ? content.hashCode() : 0) * 31;
        return result + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FeedbackData(content=" + content + ", email=" + email + ")";
    }
}
