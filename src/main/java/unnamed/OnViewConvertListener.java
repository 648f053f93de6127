package unnamed;

/** StatusView's hook for a status layout (loading, empty, error) once it is inflated: the caller fills its views. */
public interface OnViewConvertListener {
    void onConvert(StatusViewHolder viewHolder);
}
