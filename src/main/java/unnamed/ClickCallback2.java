package unnamed;

/** A click the H5 page's status (error) view reports to the page: its close button (QjAppWebPageServiceImpl). */
public interface ClickCallback2 {
    void a();
}
