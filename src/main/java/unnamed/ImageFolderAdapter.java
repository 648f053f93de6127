/*
 * Lists image folders in a list widget, one row per QjImageFolderBean. getView reuses recycled
 * rows and caches their child views in a ViewHolder stored as the row's tag. It then fills in the
 * folder's first image as a thumbnail, its name and its image count. Tapping a row opens
 * QjImageFolderDeatilsActivity with that folder attached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageFolderAdapter extends BaseAdapter {
    /**
     * The caller's list is kept, not copied, so changes to it show after notifyDataSetChanged.
     */
    public final List<QjImageFolderBean> folders;
    public final Context context;

    public ImageFolderAdapter(Context context, List<QjImageFolderBean> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QjImageFolderBean folder = folders.get(position);
        // Only fresh rows are inflated and searched with findViewById; recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            // Inflating with a null parent drops any layout params set on the item layout's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.qj_lv_item_imagefolder, null);
            ViewHolder holder = new ViewHolder();
            holder.setIcon((ImageView) convertView.findViewById(R.id.icon));
            holder.setNameView((TextView) convertView.findViewById(R.id.name));
            holder.setCountView((TextView) convertView.findViewById(R.id.count));
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Every folder needs at least one image, because an empty image list makes get(0) throw
        // IndexOutOfBoundsException.
        ImageLoader.display(folder.getImages().get(0).path, holder.getIcon());
        holder.getNameView().setText(folder.getName());
        holder.getCountView().setText(StringDecoder.decode(new byte[] {  }, new byte[] {  })
                + folder.getImages().size()
                + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        // The listener is set on every bind, so a recycled row opens the folder it now shows and
        // not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Intent intent = new Intent(context, QjImageFolderDeatilsActivity.class);
                // The folder travels as an extra, so QjImageFolderBean must be Serializable or
                // Parcelable for this putExtra overload to apply.
                intent.putExtra(StringDecoder.decode(new byte[] {  }, new byte[] {  }), folder);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Each setter returns the view it stores.
     */
    public final class ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView countView;

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView setNameView(TextView nameView) {
            this.nameView = nameView;
            return nameView;
        }

        public TextView getCountView() {
            return countView;
        }

        public TextView setCountView(TextView countView) {
            this.countView = countView;
            return countView;
        }
    }
}
