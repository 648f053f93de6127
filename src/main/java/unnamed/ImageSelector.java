/*
 * Keeps one process-wide list of chosen images and a cap on its size, which starts at 4; every
 * lookup matches images by their path string, so separate bean objects with equal paths count as
 * the same image.
 */
package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

public class ImageSelector {

    public static ArrayList<QjImageInfoBean> selectedImages = new ArrayList<>();
    public static int maxCount = 4;


    /**
     * Walks the whole list and keeps the last index whose path matches; no match, or an empty
     * list, also gives 0.
     */
    public static int indexOf(QjImageInfoBean imageInfoBean) {
        int index = 0;
        if (!CommonUtils.isListEmpty(selectedImages)) {
            for (int i = 0, size = selectedImages.size(); i < size; i++) {
                QjImageInfoBean tmp = selectedImages.get(i);
                if (tmp.path.equals(imageInfoBean.path)) {
                    index = i;
                }
            }

        }
        return index;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    public static boolean contains(QjImageInfoBean imageInfoBean) {
        for (QjImageInfoBean tmp : selectedImages) {
            if (tmp.path.equals(imageInfoBean.path)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFull() {
        CommonUtils.debugLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonUtils.debugLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedImages.size());
        CommonUtils.debugLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + maxCount);
        return selectedImages.size() >= maxCount;
    }

    public static void clear() {
        // Assigns a new list rather than emptying the old one, so a reference read earlier from
        // selectedImages keeps its contents.
        selectedImages = new ArrayList<>();
    }

    public static boolean remove(QjImageInfoBean imageInfoBean) {
        for (QjImageInfoBean tmp : selectedImages) {
            if (tmp.path.equals(imageInfoBean.path)) {
                // Returning right after the removal stops the for-each before its iterator touches
                // the changed list; only the first matching entry is removed.
                selectedImages.remove(tmp);
                return true;
            }
        }
        return false;
    }


    public static void setMaxCount(int maxCount) {
        ImageSelector.maxCount = maxCount;
    }
}
