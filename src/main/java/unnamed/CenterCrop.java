package unnamed;

/** Glide's center-crop transformation under the name the news holders use (same work as CenterCropTransform). */
public class CenterCrop extends CenterCropTransform {
}
