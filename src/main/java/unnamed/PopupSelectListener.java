package unnamed;

/** Told which tab of a SelectPopup was picked: its name and position (-1 for none). */
public interface PopupSelectListener {

    void onTabSelected(String tabName, int position);
}
