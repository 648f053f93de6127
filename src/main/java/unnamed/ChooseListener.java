package unnamed;

/** Told which entry (by position) of the video date picker the user chose. */
public interface ChooseListener {
    void onChoose(int position);
}
