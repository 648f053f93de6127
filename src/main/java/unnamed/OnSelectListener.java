package unnamed;

/** Told which entry of a SelectPopup was picked: its text and position (-1 for none). */
public interface OnSelectListener {

    void onSelect(String content, int selectedIndex);
}
