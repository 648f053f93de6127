package unnamed;

/** What SlideAnimationHelper asks of a tab bar while it slides: the index of the selected tab. */
public interface SelectionState {
    int getSelected();
}
