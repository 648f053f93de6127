/*
 * Lists the device's images grouped into folders. init registers for close events, seeds the
 * shared ImageSelector selection from the intent and starts getData. getData queries MediaStore on
 * a background thread; autoFillData turns each row into a QjImageInfoBean and getFolder files it
 * under a name taken from its path. After the last row, a message to the main-thread handler puts
 * the folder list into the ListView.
 */
package com.pridenor.main.modules.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ActivityCloseEvent;
import unnamed.BackgroundExecutor;
import unnamed.DensityUtils3;
import unnamed.ImageFolderAdapter;
import unnamed.ImageSelector;
import unnamed.StringDecoder;

public class QjChooseImageMainActivity extends QjBaseImageActivity {
    /**
     * Shadows the base class's context field; both refer to this activity.
     */
    private final Context context = this;
    private ListView mListView;
    /**
     * Built on the background thread in getData, then read on the main thread by the handler after
     * the completion message.
     */
    private List<QjImageFolderBean> list;
    private static final String REGEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public TextView btn_cancel;

    private Toolbar tool_bar;

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_choose_main_new;
    }

    @Override
    public void setStatusBar() {

    }

    /**
     * Created during construction on the main thread, so handleMessage runs there, where touching
     * the ListView is allowed.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // 0 is the only message sent, by getData after the last cursor row is processed.
            if (what == 0) {
                mListView.setAdapter(new ImageFolderAdapter(context, list));
            }
        }
    };


    // 获取文件夹名称
    private String getFileDirName(String path) {
        // The folder name is capture group 1 of the first match. A path with no match gets a fixed
        // decoded fallback name, so all such images share one folder. The pattern is compiled
        // again on every call.
        Matcher matcher = Pattern.compile(REGEX).matcher(path);
        String fileDirName;
        if (matcher.find())
            fileDirName = matcher.group(1);
        else
            fileDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        return fileDirName;
    }

    // 填充
    private final void autoFillData(Cursor cursor) {
        QjImageInfoBean imageBean = new QjImageInfoBean();
        // Column names are decoded at runtime; getColumnIndex returns -1 for a column the cursor
        // lacks.
        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String dateadd = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

        imageBean.id = id;
        imageBean.path = path;
        imageBean.setDateadd(dateadd);
        // 获取图片属于图片文件夹
        getFolder(imageBean);
    }

    // 将图片归入所属文件夹
    private final void getFolder(QjImageInfoBean imageBean) {
        // Does a linear search by name and puts the image in the first folder with an equal name,
        // or appends a new folder. Folders keep the order in which the cursor first reaches them;
        // for example, paths in dirs A, B, A give [A with 2, B with 1].
        String dirName = getFileDirName(imageBean.path);
        for (QjImageFolderBean folderBean : list) {
            if (dirName.equals(folderBean.getName())) {
                folderBean.getImages().add(imageBean);
                return;
            }
        }
        // 当有了新文件夹的时候的情况
        QjImageFolderBean imStructure = new QjImageFolderBean();
        imStructure.setName(dirName);
        imStructure.getImages().add(imageBean);
        list.add(imStructure);
    }

    private final void getData() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                ContentResolver cr = getContentResolver();
                // Null projection, selection and sort order ask for all columns of all external
                // images in the provider's default order.
                Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                // A fresh list replaces any earlier one before any rows are read, so folders are
                // never merged across calls.
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    autoFillData(cursor);
                    // The handler is notified only on the last row; a query with zero rows never
                    // enters the loop, so no adapter is set.
                    if (cursor.isLast()) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * Invoked through EventBus when any screen posts an ActivityCloseEvent, including this one
     * from its own cancel button.
     */
    @Subscriber
    public void finishActivity(ActivityCloseEvent event) {
        finish();
    }

    @Override
    public void init() {
        // Paired with unregister in onDestroy; it is registered in init because the base onCreate
        // calls init.
        EventBus.getDefault().register(this);
        mListView = ((ListView) findViewById(R.id.lv));
        mListView.setDivider(null);
        mListView.setSelector(android.R.color.transparent);
        mListView.setCacheColorHint(0);
        // setDivider(null) above removes the divider drawable, while the height still adds 1dp of
        // spacing between rows.
        int divider = DensityUtils3.dpToPx(context, 1.0F);
        mListView.setDividerHeight(divider);
        btn_cancel = findViewById(R.id.btn_cancel);
        // With no extra the shared selection is cleared; otherwise the passed list becomes the
        // shared selection.
        ArrayList chooseList = (ArrayList) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (chooseList == null) {
            ImageSelector.clear();
        } else {
            ImageSelector.selectedImages = chooseList;
        }
        getData();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The event reaches every registered screen, so the whole picker closes, not just
                // this activity.
                ActivityCloseEvent closeEvent = new ActivityCloseEvent();
                EventBus.getDefault().post(closeEvent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
