package com.pridenor.main.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.google.gson.Gson;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;

import unnamed.ExitEvent;

/**
 * The feedback page of its own (QjFeedBackActivity, opened for a reply to feedback parentId): a feedback
 * shorter than five characters is refused with a hint; a longer one goes to the submit service with the reply's
 * parent; pictures picked in the chooser join the page's picture row; a QQ group shows its number.
 */
@RunWith(RobolectricTestRunner.class)
public class QjFeedBackActivityTest {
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


    private static QjFeedBackActivity open(int parentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjFeedBackActivity.class).putExtra("", parentId);
        return Robolectric.buildActivity(QjFeedBackActivity.class, intent).setup().get();
    }

    @Test
    public void aShortFeedbackIsRefusedAndALongOneSent() throws Exception {
        QjFeedBackActivity page = open(12);
        EditText reason = page.findViewById(R.id.edit_reason);

        reason.setText("太慢");
        tap(page.findViewById(R.id.btn_submit));
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertEquals(page.getString(R.string.xt_feedback_min_text_content_hint_prefix) + 5
                + page.getString(R.string.xt_feedback_min_text_content_hint_suffix), hint.getText().toString());
        assertNull(shadowOf(page).getNextStartedService());

        // a moment later the user writes more
        reason.setText("定位一直不准确");
        tap(page.findViewById(R.id.btn_submit));
        Intent sent = shadowOf(page).getNextStartedService();
        assertNotNull(sent);
        assertEquals(QjFeedBackSubmitService.class.getName(), sent.getComponent().getClassName());
        QjFeedBackBean feedback = sent.getParcelableExtra("");
        assertEquals("定位一直不准确", feedback.getContent());
        // what the service sends to the backend names the feedback it answers
        assertTrue(new Gson().toJson(feedback).contains("\"parentId\":12"));
    }

    @Test
    public void picturesPickedInTheChooserJoinThePictureRow() {
        QjFeedBackActivity page = open(0);
        RecyclerView row = page.findViewById(R.id.gv);
        // only the "add a picture" item at first
        assertEquals(1, row.getAdapter().getItemCount());

        ArrayList<QjImageInfoBean> picked = new ArrayList<>();
        for (String path : new String[]{"/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"}) {
            QjImageInfoBean image = new QjImageInfoBean();
            image.path = path;
            picked.add(image);
        }
        EventBus.getDefault().post(new ExitEvent(picked));
        assertEquals(3, row.getAdapter().getItemCount());
    }

    @Test
    public void qqGroupsShowTheirNumbers() {
        QjFeedBackActivity page = open(0);
        page.showQQGroupList(Collections.singletonList("k3yOfGroup"), Collections.singletonList("123456789"));
        LinearLayout groups = page.findViewById(R.id.layout_qq_group);
        TextView group = (TextView) groups.getChildAt(groups.getChildCount() - 1);
        assertEquals("123456789", group.getText().toString());
    }
}
