package unnamed;

/** The fishing page's Dagger module: it gives the page (the presenter's view). */
public class ActivityModule {
    private final AnglingSiteView view;

    public ActivityModule(AnglingSiteView view) {
        this.view = view;
    }

    public AnglingSiteView provideView() {
        return view;
    }
}
