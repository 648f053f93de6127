package unnamed;

/** Told which tab of a tab list (e.g. SelectPopup's) was picked: its title and position (-1 for none). */
public interface OnTabSelectListener {

    void onItemSelected(String title, int position);
}
