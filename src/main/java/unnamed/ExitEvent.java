package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/**
 * Posted when the image chooser closes with its pick: the feedback page (QjFeedBackActivity / QjFeedBackView) takes
 * the picked images. Made with an event code (AppUtil.exitActivity: the chooser's "send") it carries the images picked
 * so far (ImageSelector.selectedImages); made with a list (the preview page) it carries that list.
 */
public class ExitEvent {
    private final int code;
    private final ArrayList<QjImageInfoBean> imageList;

    public ExitEvent(int code) {
        this.code = code;
        this.imageList = new ArrayList<>(ImageSelector.selectedImages);
    }

    public ExitEvent(ArrayList<QjImageInfoBean> imageList) {
        this.code = EventConstants.EXIT_EVENT;
        this.imageList = imageList == null ? new ArrayList<>() : new ArrayList<>(imageList);
    }

    public int getCode() {
        return code;
    }

    public ArrayList<QjImageInfoBean> getImageList() {
        return imageList;
    }
}
