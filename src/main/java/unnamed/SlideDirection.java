package unnamed;

/** Where a popup slides from or to (SlideConfig): its place (IDLE) or one of its edges, as a share of its size. */
public enum SlideDirection {
    IDLE(0f, 0f),
    TOP(0f, -1f),
    BOTTOM(0f, 1f),
    LEFT(-1f, 0f),
    RIGHT(1f, 0f);

    final float x;
    final float y;

    SlideDirection(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
