package unnamed;

/**
 * One comment of an operation-slot ad's comment list (CommentDialog shows them; the dialog's input hands a new
 * comment's text to its caller, which makes the item).
 */
public class CommentItem {
    private final String content;

    public CommentItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
