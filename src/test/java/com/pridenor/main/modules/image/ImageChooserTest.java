package com.pridenor.main.modules.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImageSelector;

/**
 * The feedback's pictures: the feedback page opens the image chooser; a folder's page lists its pictures newest first,
 * a tap picks or unpicks one (numbered; a reused cell of an unpicked one shows no number), no more than the page
 * allows (three), and "send" hands the picks back to the feedback page's picture row.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageChooserTest {
    /**
     * A tap on a ButterKnife-bound view, in a frame of its own (ButterKnife takes one tap a frame), by a user who has
     * not tapped in the last 0.8 s (the app's ClickThrottle2 takes quicker taps as one).
     */
    static void tap(android.view.View view) throws Exception {
        Thread.sleep(850);
        openTapGate();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's one-tap-a-frame gate is static and reopened by a message to the main looper; under Robolectric
     * that message may be dropped between tests, so the gate is opened as a new frame would.
     */
    static void openTapGate() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    private static QjImageFolderBean camera() {
        QjImageFolderBean folder = new QjImageFolderBean();
        folder.setName("Camera");
        for (int i = 1; i <= 4; i++) {
            QjImageInfoBean image = new QjImageInfoBean();
            image.id = String.valueOf(i);
            image.path = "/sdcard/DCIM/Camera/IMG_" + i + ".jpg";
            image.setDateadd(String.valueOf(1700000000L + i));
            folder.getImages().add(image);
        }
        return folder;
    }

    private static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void folderPageListsPicksAndSendsBackToTheFeedbackPage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QjFeedBackActivity.class);
        QjFeedBackActivity feedback = Robolectric.buildActivity(QjFeedBackActivity.class, open).setup().get();
        feedback.lookPhoto();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(QjChooseImageMainActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(3, ImageSelector.getMaxCount());

        // the chooser's first page takes the feedback page's pictures (none yet) as the picks so far; its folder
        // list comes from the media store, which this test has not, so the test opens a folder's page itself
        ImageSelector.selectedImages = new java.util.ArrayList<>((java.util.ArrayList<QjImageInfoBean>) chooser.getSerializableExtra(""));
        Intent details = new Intent(feedback, QjImageFolderDeatilsActivity.class).putExtra("", camera());
        QjImageFolderDeatilsActivity page = Robolectric.buildActivity(QjImageFolderDeatilsActivity.class, details).setup().get();
        assertEquals("Camera", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = page.findViewById(R.id.gv);
        assertEquals(4, grid.getAdapter().getCount());
        // newest first
        assertEquals("/sdcard/DCIM/Camera/IMG_4.jpg", ((QjImageInfoBean) grid.getAdapter().getItem(0)).path);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_dissend).getVisibility());

        View first = cell(grid, 0);
        first.performClick();
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_nums)).getText().toString());
        // scrolled away, the picked cell is reused for a picture not picked: it shows no number
        grid.getAdapter().getView(3, first, grid);
        assertEquals("", ((TextView) first.findViewById(R.id.tv_nums)).getText().toString());
        cell(grid, 1).performClick();
        cell(grid, 2).performClick();
        // a fourth is one too many
        View fourth = cell(grid, 3);
        fourth.performClick();
        assertEquals("", ((TextView) fourth.findViewById(R.id.tv_nums)).getText().toString());
        assertEquals(3, ImageSelector.selectedImages.size());
        // unpicking one frees a place
        cell(grid, 2).performClick();
        assertEquals(2, ImageSelector.selectedImages.size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_haschooseimage).getVisibility());
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_imagenums)).getText().toString());

        tap(page.findViewById(R.id.btn_send));
        assertTrue(page.isFinishing());
        RecyclerView row = feedback.findViewById(R.id.gv);
        // the two picks and the "add a picture" item
        assertEquals(3, row.getAdapter().getItemCount());
    }
}
