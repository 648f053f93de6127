package unnamed;

import androidx.activity.ComponentActivity;

/**
 * What a page that holds an H5 web view answers to its WebInterface: the activity it lives in, its page name
 * for statistics, and the H5's requests to go back.
 */
public interface WebAppCallback {
    ComponentActivity getCurActivity();

    String getPageSource();

    /** The H5 asked to leave the page (indexType says from where). */
    void onActivityBack(int indexType);

    /** The web view went back one page in its own history. */
    void onWebviewBack();
}
