package unnamed;

/** An indicator's margins given as left, top, right, bottom (the home 45-day card's page indicator). */
public final class IndicatorSpacing {

    private IndicatorSpacing() {
    }

    public static final class Margin {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Margin(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
