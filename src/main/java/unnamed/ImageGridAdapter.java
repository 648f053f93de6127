/*
 * Backs a four-column image picker grid. Each cell's height comes from the screen width, and each
 * cell shows a loaded thumbnail. When the image is in ImageSelector's shared selection, the cell
 * also shows its 1-based order number. Tapping a cell adds the image to that shared selection or
 * removes it; additions are refused once ImageSelector.isFull is true. After every tap the
 * activity is asked to refresh its bottom info.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter{

	public final QjImageFolderDeatilsActivity activity;
	public final List<QjImageInfoBean> images;
	public final int itemSize;

	public ImageGridAdapter(QjImageFolderDeatilsActivity activity, List<QjImageInfoBean> images) {
		this.activity = activity;
		this.images = images;
		int screenWidth = getScreenWidth(activity);
		int padding = dpToPx(activity,7);
		// Example: at a width of 1080 px and density 3, the 7 dp padding becomes 21 px, so each
		// cell is (1080 - 21) / 4 = 264 px tall.
		itemSize= (screenWidth-padding)/4;

	}

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds a positive result to the nearest pixel; for
		// example, 21.5 becomes 21.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static final int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final QjImageInfoBean info = images.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.qj_gv_item_imagedetails_new, null);
			// Only the height is fixed to itemSize; MATCH_PARENT lets the width follow the grid
			// column.
			convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_nums);
			convertView.setTag(holder);
		} else {
			// A recycled view carries the holder stored in its tag, so the child views are not
			// looked up again on each bind.
			holder = (ViewHolder) convertView.getTag();
		}
		ImageLoader2.loadImage(info.path, holder.imageView);
		// Both branches reset the badge because a recycled view may still show another image's
		// state.
		if (ImageSelector.contains(info)) {
			holder.textView.setBackgroundResource(R.mipmap.qj_image_s);
			holder.textView.setText((ImageSelector.indexOf(info) + 1)+"");
		} else {
			holder.textView.setBackgroundResource(R.mipmap.qj_image_n);
			holder.textView.setText("");
		}

		final ViewHolder finalHolder = holder;
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Tracker.onClick(v);
				if (ImageSelector.contains(info)) {
					ImageSelector.remove(info);
					finalHolder.textView.setBackgroundResource(R.mipmap.qj_image_n);
					finalHolder.textView.setText("");
					AppUtil.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + ImageSelector.selectedImages.size());

				} else {
					if (!ImageSelector.isFull()) {
						ImageSelector.selectedImages.add(info);
						finalHolder.textView.setBackgroundResource(R.mipmap.qj_image_s);
						// The image was just appended, so the new size equals indexOf + 1, which
						// is the same number getView would show.
						finalHolder.textView.setText(ImageSelector.selectedImages.size()+"");
					} else{
						ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}) + ImageSelector.getMaxCount()
								+ StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				}
				// This runs after every tap, including one rejected because the selection is full.
				activity.refreshBottomInfo();
			}
		});
		return convertView;
	}

	public final class ViewHolder {
		public ImageView imageView;
		public TextView textView;
	}

}
