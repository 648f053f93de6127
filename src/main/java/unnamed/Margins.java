package unnamed;

/** Margins given as a rectangle (left, top, right, bottom), as the calendar's indicator is placed. */
public final class Margins {

    private Margins() {
    }

    public static final class Rect {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Rect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
