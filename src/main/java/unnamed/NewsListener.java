package unnamed;

/** Told of a news feed's scrolling and of a tap on its "more channels" button. */
public interface NewsListener {

    void onScrollStateChanged(int newState);

    void onClickTabForMore();
}
